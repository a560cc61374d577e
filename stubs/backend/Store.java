// Stand-in backend, the store, cart, checkout and payment (CM-1…13, CM-25).
package backend;

public class Store {

    static void register() {
    }
}
