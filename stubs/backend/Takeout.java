// Stand-in backend, takeout, pre-orders, Starbucks, errands and their orders (CM-14…24).
package backend;

public class Takeout {

    static void register() {
    }
}
