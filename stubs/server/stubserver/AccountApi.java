// Part of the server stand-in: the endpoints of the account jobs.
package stubserver;

class AccountApi {
    static void register(StubServer s) {
    }
}
