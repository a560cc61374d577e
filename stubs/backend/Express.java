// Stand-in backend, courier and addresses (EX, AD).
package backend;

public class Express {

    static void register() {
    }
}
