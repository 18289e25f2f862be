/*
 * Checks that OzoneMetaServicesImpl.main runs end to end against the Mongo server started once for
 * the class. The test seeds one cookie document and captures what main prints to standard output.
 * It then asserts that the printout shows that document and the getCategoryForCampaign log line.
 */
package com.veltavia.service;

import static org.junit.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import com.veltavia.MongoTestServer;
import com.veltavia.dao.CookieDao;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.BeforeClass;
import org.junit.Test;

public class OzoneMetaServicesMainTest {

    @BeforeClass
    public static void startMongo() throws Exception {
        MongoTestServer.start();
    }

    @Test
    public void mainRunsItsSampleQueriesAgainstTheStandIn() {
        CookieDao.INSTANCE().getCollection().insert(new BasicDBObject("cookieId", "main-cookie")
                .append("pixelId", "1522601").append("subCategory", "PostMaterniry"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            OzoneMetaServicesImpl.main(new String[0]);
        } finally {
            // Restored in finally so that a throw from main does not leave later tests printing
            // into the buffer.
            System.setOut(out);
        }
        String output = printed.toString();
        assertTrue(output, output.contains("\"cookieId\" : \"main-cookie\""));
        assertTrue(output, output.contains("Entering getCategoryForCampaign"));
    }
}
