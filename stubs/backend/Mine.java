// Stand-in backend, mine, wallet and payment (MI, PAY).
package backend;

public class Mine {

    static void register() {
    }
}
