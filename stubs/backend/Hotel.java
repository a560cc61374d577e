// Stand-in backend, hotels (TR-17…21).
package backend;

public class Hotel {

    static void register() {
    }
}
