// Part of the server stand-in: the endpoints of the second-hand, rentals, discounted jobs.
package stubserver;

class SecondHandApi {
    static void register(StubServer s) {
    }
}
