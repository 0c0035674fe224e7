// Part of the server stand-in: the endpoints of the core jobs.
package stubserver;

class CoreApi {
    static void register(StubServer s) {
    }
}
