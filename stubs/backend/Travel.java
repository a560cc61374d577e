// Stand-in backend, company-travel flights and trains, T flights, travel payment, refunds and changes (TR-1…16).
package backend;

public class Travel {

    static void register() {
    }
}
