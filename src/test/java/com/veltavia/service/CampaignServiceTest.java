/*
 * Runs CampaignServiceImpl behind a framed binary Thrift server once for the class and drives it
 * through one shared client. Results are checked both over the wire and directly in the DAOs,
 * which use the same Mongo server. Each test uses its own campaign IDs, so tests do not rely on
 * each other's records.
 */
package com.veltavia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltavia.ThriftTestServer;
import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.dao.SequenceDao;
import com.veltavia.db.PixelObj;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.BeforeClass;
import org.junit.Test;

public class CampaignServiceTest {

    private static CampaignService.Client client;

    @BeforeClass
    public static void startServer() throws Exception {
        ThriftTestServer server = new ThriftTestServer(CampaignServiceImpl.class.getName(),
                CampaignService.class.getName(), true);
        client = new CampaignService.Client(server.protocol());
    }

    private static Campaign campaign(String id) {
        return new Campaign().setCampaignID(id).setCategory("Sports")
                .setBaseURL("http://www.store-alpha.example/").setPiggyBackURL("http://www.store-alpha.example/pb.gif");
    }

    @Test
    public void pingAnswers() throws Exception {
        assertNotNull(client.ping());
    }

    @Test
    public void addCampaignSavesCampaignAndPixelAndRendersTheTags() throws Exception {
        CampaignCode code = client.addCampaign(campaign("CADD"));

        // The pixel ID must be six digits, and each generated tag must embed it. The pixel and
        // campaign records written by addCampaign are then read back through the DAOs, with the
        // campaign's base URL stored as its site ID.
        assertTrue(code.getPixelID(), code.getPixelID().matches("\\d{6}"));
        assertEquals("CADD", code.getCampaignID());
        assertTrue(code.getPublisherPixelCode().contains("callpixel.js?pixelID=" + code.getPixelID()));
        assertTrue(code.getAdserverDynamicBannerCode().contains("pixelID=" + code.getPixelID() + "&advID=CADD"));
        assertTrue(code.getAdserverDynamicBannerShoppingCartCode().contains("ShoppingCart.js?pixelID=" + code.getPixelID()));
        PixelObj pixel = PixelDao.INSTANCE().getByPixelId(code.getPixelID());
        assertEquals("CADD", pixel.getCampaignID());
        assertEquals("Sports", pixel.getPixelCategory());
        assertEquals("http://www.store-alpha.example/pb.gif", pixel.getPiggybackCall());
        assertEquals("http://www.store-alpha.example/", CampaignDao.INSTANCE().getSiteIdForCampaign("CADD"));
    }

    @Test
    public void pixelIdsComeFromTheSequenceOneAfterAnother() throws Exception {
        // A sequence name never used before starts at 1 and rises by one per call. Two campaigns
        // added in a row must get consecutive pixel IDs, so no other campaign addition may fall
        // between these two calls.
        assertEquals(1, SequenceDao.INSTANCE().getNextSequence("FreshSequence"));
        assertEquals(2, SequenceDao.INSTANCE().getNextSequence("FreshSequence"));

        int first = Integer.parseInt(client.addCampaign(campaign("CSEQ1")).getPixelID());
        int next = Integer.parseInt(client.addCampaign(campaign("CSEQ2")).getPixelID());
        assertEquals(first + 1, next);
    }

    @Test
    public void callersAtTheSameTimeEachGetTheirOwnSequenceValue() throws Exception {
        // Makes 40 draws from one sequence across 8 threads. If two callers ever got the same
        // value, the set would hold fewer than 40 entries, so getNextSequence must increment
        // atomically.
        ExecutorService callers = Executors.newFixedThreadPool(8);
        List<Future<Integer>> values = new ArrayList<Future<Integer>>();
        for (int i = 0; i < 40; i++) {
            values.add(callers.submit(() -> SequenceDao.INSTANCE().getNextSequence("SharedSequence")));
        }
        Set<Integer> distinct = new HashSet<Integer>();
        for (Future<Integer> value : values) {
            distinct.add(value.get());
        }
        callers.shutdown();
        assertEquals(40, distinct.size());
    }

    @Test
    public void getCampaignGivesTheSavedCodes() throws Exception {
        CampaignCode added = client.addCampaign(campaign("CGET"));
        // getCampaign must rebuild a CampaignCode that equals, field by field, the one addCampaign
        // returned.
        assertEquals(added, client.getCampaign("CGET"));
    }

    @Test
    public void getCampaignOfAnUnknownIdIsRefused() throws Exception {
        try {
            client.getCampaign("CNONE");
            fail("an unknown campaign was returned");
        } catch (InvalidRequestException expected) {
            // An unknown ID raises the service's InvalidRequestException, and its reason must name
            // that ID.
            assertTrue(expected.getWhy().contains("CNONE"));
        }
    }

    @Test
    public void deleteCampaignRemovesCampaignAndPixelOnce() throws Exception {
        String pixelId = client.addCampaign(campaign("CDEL")).getPixelID();

        // The first delete returns true and removes both the pixel and the campaign. A second
        // delete of the same ID returns false instead of throwing.
        assertTrue(client.deleteCampaign("CDEL"));
        assertNull(PixelDao.INSTANCE().getByPixelId(pixelId));
        assertNull(CampaignDao.INSTANCE().findOne("campaignId", "CDEL"));
        assertFalse(client.deleteCampaign("CDEL"));
    }
}
