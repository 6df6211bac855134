package stubs.server;

/** The server stand-in's endpoints of one area (see StubServer). */
class Statistics {

    static void register(StubServer s) {
    }
}
