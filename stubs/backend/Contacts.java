// Stand-in backend, friends, phone contacts, companies and staff (CF, CT).
package backend;

public class Contacts {

    static void register() {
    }
}
