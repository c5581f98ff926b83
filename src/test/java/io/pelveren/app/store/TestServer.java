package io.pelveren.app.store;

import stubs.StandInServer;

/** Starts the stand-in API server once for the test JVM and points the app's server URLs at it (ServerUrls reads server.url). */
public final class TestServer {
    private static StandInServer server;

    private TestServer() {
    }

    public static synchronized StandInServer get() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("server.url", server.url());
        }
        return server;
    }
}
