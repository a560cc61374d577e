// Stand-in backend, attendance and team statistics (WK-16…23).
package backend;

public class Attendance {

    static void register() {
    }
}
