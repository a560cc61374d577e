// Stand-in backend, events (HD-1…12).
package backend;

public class Events {

    static void register() {
    }
}
