/*
 * Drives OzoneMetaServicesImpl through a Thrift client connected to a ThriftTestServer. The setup
 * runs once and seeds three pixels and one campaign, all under COZONE, and every test reads that
 * shared data. Some tests save extra cookie or template records of their own. Query tests go
 * through select, which builds a QueryObject and returns the matching documents as strings. Other
 * tests call the lookup methods, and some check that a failed call leaves the server answering.
 */
package com.veltavia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltavia.ThriftTestServer;
import com.veltavia.dao.BannerHtmlTemplateDao;
import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.CookieDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.db.BannerHtmlTemplate;
import com.veltavia.db.Campaign;
import com.veltavia.db.CookieDB;
import com.veltavia.db.PixelObj;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.junit.BeforeClass;
import org.junit.Test;

public class OzoneMetaServicesTest {

    /**
     * Static so that the one connection opened in the setup serves every test in the class.
     */
    private static OzoneMetaServices.Client client;

    @BeforeClass
    public static void startServerWithData() throws Exception {
        ThriftTestServer server = new ThriftTestServer(OzoneMetaServicesImpl.class.getName(),
                OzoneMetaServices.class.getName(), false);
        client = new OzoneMetaServices.Client(server.protocol());
        for (String id : new String[] { "OP1", "OP2", "OP3" }) {
            PixelObj pixel = new PixelObj();
            pixel.setPixelId(id);
            // OP2 is the only OzoneBooks pixel, so the category checks expect 2 OzoneSports pixels
            // and 3 across both categories.
            pixel.setPixelCategory(id.equals("OP2") ? "OzoneBooks" : "OzoneSports");
            pixel.setCampaignID("COZONE");
            pixel.setDomainName("http://www.ozone.example/");
            PixelDao.INSTANCE().save(pixel);
        }
        Campaign campaign = new Campaign();
        campaign.setCampaignId("COZONE");
        campaign.setPixelId("OP1");
        campaign.setDomainName("http://www.ozone.example/");
        campaign.setDefaultAdForCampaign("default-ad.png");
        CampaignDao.INSTANCE().save(campaign);
    }

    /**
     * Builds a SELECT on the OzonePixelDB database with two constraints. The first always pins
     * campaignID to COZONE. The second applies the caller's column, operator and value.
     */
    private static List<String> select(String collection, String column, Operator operator, String value)
            throws Exception {
        Predicate predicate = new Predicate();
        predicate.setQFunction(QFunction.SELECT);
        predicate.addToConstrains(new Constriain().setColumn("campaignID").setOperator(Operator.EQ).setValue("COZONE"));
        predicate.addToConstrains(new Constriain().setColumn(column).setOperator(operator).setValue(value));
        QueryObject query = new QueryObject().setDbName("OzonePixelDB").setCollection(collection).setPredicate(predicate);
        List<String> documents = client.execute(query).getDocuments();
        // A result with no documents list set becomes an empty list, so count returns 0 instead of
        // throwing.
        return documents == null ? Arrays.<String>asList() : documents;
    }

    private static int count(Operator operator, String value) throws Exception {
        return select("PixelDB", "pixelId", operator, value).size();
    }

    @Test
    public void pingAnswers() throws Exception {
        client.ping();
    }

    @Test
    public void executeReturnsTheMatchingDocuments() throws Exception {
        List<String> documents = select("PixelDB", "pixelId", Operator.EQ, "OP2");
        assertEquals(1, documents.size());
        assertTrue(documents.get(0), documents.get(0).contains("\"pixelId\" : \"OP2\""));
        assertTrue(documents.get(0), documents.get(0).contains("\"campaignID\" : \"COZONE\""));
    }

    @Test
    public void eachMappedOperatorSelects() throws Exception {
        // Pixel ids compare as strings, OP1 < OP2 < OP3. Against OP2, NOTEQ keeps OP1 and OP3, LT
        // keeps OP1, LTEQ keeps OP1 and OP2, GT keeps OP3, and GTEQ keeps OP2 and OP3. IN expects
        // the comma-separated value to match both OP1 and OP3.
        assertEquals(2, count(Operator.NOTEQ, "OP2"));
        assertEquals(1, count(Operator.LT, "OP2"));
        assertEquals(2, count(Operator.LTEQ, "OP2"));
        assertEquals(1, count(Operator.GT, "OP2"));
        assertEquals(2, count(Operator.GTEQ, "OP2"));
        assertEquals(2, count(Operator.IN, "OP1,OP3"));
    }

    @Test
    public void anUnknownCollectionFailsAndTheServerGoesOn() throws Exception {
        try {
            select("NoSuchDB", "pixelId", Operator.EQ, "OP1");
            fail("a query on an unknown collection answered");
        } catch (InvalidQueryException expected) {
            // The failure must come back as an InvalidQueryException whose message names the
            // unknown collection.
            assertTrue(expected.getWhy(), expected.getWhy().contains("NoSuchDB"));
        }
        // A normal query right after the failure shows that the server still answers.
        assertEquals(1, count(Operator.EQ, "OP1"));
    }

    @Test
    public void campaignLookUps() throws Exception {
        // The site id is the domain name saved on the campaign.
        assertEquals("http://www.ozone.example/", client.getSiteIdFromCampaign("COZONE"));
        Map<String, String> properties = client.getAllCampaignProperties();
        // Each campaign id maps to its domain and default ad, joined by a comma.
        assertEquals("http://www.ozone.example/,default-ad.png", properties.get("COZONE"));

        // The cookie is tied to pixel OP1 of campaign COZONE. Its product ids are expected back in
        // the order they were added.
        CookieDB cookie = new CookieDB().setCookieId("cookie-1").setPixelId("OP1");
        cookie.addProductID("P-100").addProductID("P-200");
        CookieDao.INSTANCE().save(cookie);
        assertEquals(Arrays.asList("P-100", "P-200"), client.getProductIDsForCookie("COZONE", "cookie-1"));

        try {
            client.getSiteIdFromCampaign("CNONE");
            fail("an unknown campaign had a site");
        } catch (TApplicationException expected) {
            // The service has no result for an unknown campaign. Thrift reports this to the client
            // as MISSING_RESULT rather than as a null.
            assertEquals(TApplicationException.MISSING_RESULT, expected.getType());
        }
    }

    @Test
    public void pixelsOfOneCategoryOrOfAnyOfSeveral() {
        // These calls go to the DAO directly, not through the Thrift client.
        assertEquals(2, PixelDao.INSTANCE().getPixelByCategory("OzoneSports").size());
        assertEquals(3, PixelDao.INSTANCE().getPixelByMultiCategory("OzoneSports", "OzoneBooks").size());
    }

    @Test
    public void getTemplateFillsTheStoredTemplate() throws Exception {
        BannerHtmlTemplate template = new BannerHtmlTemplate();
        template.setAdvertiserSiteId("ozone-adv");
        template.setCampaignId("COZONE");
        template.setBannerSize("300x250");
        // Placeholders sit between dollar signs, and the setters below name them. The logo, new
        // image, tag and buy placeholders are set but do not occur in this HTML.
        template.setHtmlTemplate("<a href=\"$landing$\"><img src=\"$image$\"/>$name$ $old$ $new$ $off$</a>");
        template.setLandingUrl("landing");
        template.setProductImageUrl("image");
        template.setProductName("name");
        template.setOldPrice("old");
        template.setNewPrice("new");
        template.setDiscount("off");
        template.setLogoImageUrlPlaceHolder("logo");
        template.setNewImagePlaceHolder("newImage");
        template.setTagImageUrlPlaceHolder("tag");
        template.setBuyButtonImageUrlPlaceholder("buy");
        BannerHtmlTemplateDao.INSTANCE().save(template);

        // Traced through the arguments: $name$ becomes Ball, $old$ 499, $new$ 399, $image$
        // ball.png, $landing$ the shop URL and $off$ 20%.
        assertEquals("<a href=\"http://shop.example/ball\"><img src=\"ball.png\"/>Ball 499 399 20%</a>",
                client.getTemplate("ozone-adv", "COZONE", "300x250", "Ball", "499", "399", "ball.png",
                        "http://shop.example/ball", "20%"));
    }

    @Test
    public void aTemplateThatIsNotStoredFails() throws Exception {
        try {
            // Only 300x250 is stored for this advertiser and campaign, so 728x90 has no template.
            // Any TApplicationException is accepted.
            client.getTemplate("ozone-adv", "COZONE", "728x90", "Ball", "499", "399", "ball.png", "landing", "20%");
            fail("a template that is not stored was rendered");
        } catch (TApplicationException expected) {
        }
        // Shows that the server keeps serving after the failed render.
        client.ping();
    }
}
