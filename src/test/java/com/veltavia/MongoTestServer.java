package com.veltavia;

import com.veltavia.stubs.MongoStandIn;

import de.bwaldvogel.mongo.MongoServer;

import java.io.IOException;

/** Starts the Mongo stand-in once per test run, before com.veltavia.util.MongoDB is touched. */
public class MongoTestServer {

    private static MongoServer server;

    public static synchronized void start() throws IOException {
        if (server == null) {
            server = MongoStandIn.start();
        }
    }
}
