// Part of the server stand-in: the endpoints of the user-centre jobs.
package stubserver;

class UserCentreApi {
    static void register(StubServer s) {
    }
}
