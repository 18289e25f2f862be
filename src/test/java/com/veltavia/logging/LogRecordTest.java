/*
 * Logs one record through LogRecord and reads it back from the AppLogDB collection of the pixel
 * database, using the Mongo server from MongoTestServer, to pin the stored field names and types.
 */
package com.veltavia.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;
import com.veltavia.MongoTestServer;
import com.veltavia.common.Constants;
import com.veltavia.util.MongoDB;

import org.junit.BeforeClass;
import org.junit.Test;

public class LogRecordTest {

    @BeforeClass
    public static void startMongo() throws Exception {
        MongoTestServer.start();
    }

    @Test
    public void aLoggedRecordIsSavedInMongo() {
        EventCategory category = new EventCategory(SystemType.BannerCreationService, "Audit", 202);
        LogRecord record = new LogRecord(new EventID(category, "bannerMade", 7));
        record.add("size", "300x250");
        // The two arguments to log are stored joined by '|' as logData, which is what the lookup
        // below matches on. Values given to add end up in the nested logDataMap, and the category
        // and event IDs are stored as integers.
        record.log("made", "banner-42");

        DBObject saved = MongoDB.getDB(Constants.pixelDBName).getCollection("AppLogDB")
                .findOne(new BasicDBObject("logData", "made|banner-42"));
        assertNotNull(saved);
        assertEquals("bannerMade", saved.get("eventName"));
        assertEquals(7, saved.get("eventID"));
        assertEquals("Audit", saved.get("eventCategorName"));
        assertEquals(202, saved.get("eventCategoryID"));
        assertEquals("BannerCreationService", saved.get("systemName"));
        assertEquals("300x250", ((DBObject) saved.get("logDataMap")).get("size"));
    }
}
