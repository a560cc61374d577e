// Stand-in backend, chats (IM).
package backend;

public class Chat {

    static void register() {
    }
}
