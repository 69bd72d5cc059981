// Part of the backend stand-in (see StubServer): the endpoints of one area of the app.
package server;

class PaperApi {

    static void register(StubServer s) {
    }
}
