// Stand-in backend, door pass, app update, share and in-app web pages (CM-26, CO-2…4).
package backend;

public class Common {

    static void register() {
    }
}
