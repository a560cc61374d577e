// Stand-in backend, approvals (WK-1…14, WK-26).
package backend;

public class Approval {

    static void register() {
    }
}
