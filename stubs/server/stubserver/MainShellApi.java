// Part of the server stand-in: the endpoints of the start, main-shell jobs.
package stubserver;

class MainShellApi {
    static void register(StubServer s) {
    }
}
