package com.meldalia.bedbooking;

import org.junit.Before;
import org.junit.BeforeClass;

import stubserver.StubServer;

/** Tests that run the app against the stub server: the server started once, the manifest's providers per test. */
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.start();
    }

    @Before
    public void startProviders() throws Exception {
        TestServer.startProviders();
    }
}
