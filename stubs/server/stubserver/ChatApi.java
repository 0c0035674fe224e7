// Part of the server stand-in: the endpoints of the chat, message-centre jobs.
package stubserver;

class ChatApi {
    static void register(StubServer s) {
    }
}
