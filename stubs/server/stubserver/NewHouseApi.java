// Part of the server stand-in: the endpoints of the new-buildings jobs.
package stubserver;

class NewHouseApi {
    static void register(StubServer s) {
    }
}
