// Stand-in for MongoDB: de.bwaldvogel's mongo-java-server with its memory backend, listening on
// the address config/DB.properties names (see README, "Stand-ins"). It keeps nothing on disk.
package com.veltavia.stubs;

import com.veltavia.util.ConfigProperties;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.io.IOException;

public class MongoStandIn {

    public static MongoServer start() throws IOException {
        ConfigProperties.initialize("config/DB.properties");
        String[] address = ConfigProperties.getInstance().getProperty("MongoDBHostAddress").trim().split(":");
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind(address[0], address.length > 1 ? Integer.parseInt(address[1]) : 27017);
        return server;
    }

    public static void main(String[] args) throws Exception {
        MongoServer server = start();
        System.out.println("MongoDB stand-in listening on " + server.getLocalAddress());
        Thread.currentThread().join();
    }
}
