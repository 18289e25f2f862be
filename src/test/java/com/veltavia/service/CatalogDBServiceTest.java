package com.veltavia.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import com.veltavia.MongoTestServer;
import com.veltavia.ThriftTestServer;
import com.veltavia.catalog.util.CatalogDBUtil;
import com.veltavia.catalog.util.ImageDBUtil;
import com.veltavia.catalog.util.SnapDealCatalogDBUtil;
import com.veltavia.catalog.util.ValyooCatalogDBUtil;
import com.veltavia.common.Constants;
import com.veltavia.dao.WebsiteDao;
import com.veltavia.db.DBAttachment;
import com.veltavia.db.Item;
import com.veltavia.db.ProductImage;
import com.veltavia.db.SnapdealItem;
import com.veltavia.db.ValyooItem;
import com.veltavia.db.WebsiteDB;
import com.veltavia.util.MongoDB;
import com.veltavia.util.SnapdealHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import redis.clients.jedis.Jedis;

import org.bson.types.ObjectId;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CatalogDBServiceTest {

    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();

    /**
     * The generic site's URL. One lookup passes it without the trailing slash, so the service must
     * match both forms.
     */
    private static final String SITE = "http://www.catalog.example/";
    // names are new on every run, so that no cache entry of an earlier run answers
    private static final String RUN = "-" + System.nanoTime();
    private static CatalogDBService.Client client;
    /**
     * Attachment of the 40x30 PNG saved in setup. Later tests reuse it to build items that point
     * at the same stored image.
     */
    private static DBAttachment shirtImage;

    @BeforeClass
    public static void startServerWithCatalog() throws Exception {
        MongoTestServer.start();
        // The site is saved with a banner container name first. Every CDN path checked below
        // contains that name as the folder under cdn.
        WebsiteDB site = new WebsiteDB().setSiteName(SITE);
        site.setBannerContainerName("catalog-banners");
        WebsiteDao.INSTANCE().save(site);
        client = new CatalogDBService.Client(new ThriftTestServer(CatalogDBServiceImpl.class.getName(),
                CatalogDBService.class.getName(), false).protocol());
        client.ping(); // answers once the service has initialised the catalog utils the items are saved through

        File png = folder.newFile("shirt" + RUN + ".png");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // The image is saved from a file: URI in the temporary folder. The lookups below expect
        // its width, height, extension and file name to be recorded.
        shirtImage = ImageDBUtil.saveImage(SITE, png.toURI().toString());
        CatalogDBUtil.SaveItem(item("I1", "P1", "Shirts", "Shirt" + RUN, SITE + "shirt", shirtImage));
        CatalogDBUtil.SaveItem(item("I2", "P2", "Shoes", "Shoe" + RUN, SITE + "shoe"));

        // S1 has one image URL. S2 has a URL containing a comma and equals signs, plus an empty
        // one. V1 has a small and a big image. V2 has such a URL and a null big image. The caching
        // tests depend on these shapes.
        saveSnapdeal("S1", "Alpha ball", "ball", "http://img.store-alpha.example/ball.jpg");
        saveSnapdeal("S2", "Alpha bat", "bat", "http://img.store-alpha.example/bat.jpg?w=100,h=80", "");
        saveValyoo("V1", "Gamma watch", "watch", "http://img.store-gamma.example/watch-s.jpg",
                "http://img.store-gamma.example/watch-b.jpg");
        saveValyoo("V2", "Gamma clock", "clock", "http://img.store-gamma.example/clock.jpg?size=s,q=80", null);
    }

    /**
     * Each image URL becomes one ProductImage in argument order, so the list indexes in the
     * assertions match the argument positions.
     */
    private static void saveSnapdeal(String productId, String name, String page, String... imageURLs) {
        SnapdealItem snapdeal = new SnapdealHelper().newSnapdealItem();
        snapdeal.setItemSiteID("http://www.store-alpha.example/");
        snapdeal.setProductID(productId);
        snapdeal.setName(name + RUN);
        snapdeal.setPageUrl("http://www.store-alpha.example/" + page);
        snapdeal.setPrice("500");
        snapdeal.setSellingPrice("400");
        snapdeal.setDiscount("20");
        List<ProductImage> images = new ArrayList<ProductImage>();
        for (String url : imageURLs) {
            ProductImage image = new ProductImage();
            image.setUrl(url);
            images.add(image);
        }
        snapdeal.setProductImages(images);
        SnapDealCatalogDBUtil.SaveItem(snapdeal);
    }

    /**
     * The small and big image URLs are stored as given, including null.
     */
    private static void saveValyoo(String productId, String name, String page, String smallImage, String bigImage) {
        ValyooItem valyoo = new ValyooItem();
        valyoo.setItemSiteID("http://www.store-gamma.example/");
        valyoo.setProductID(productId);
        valyoo.setName(name + RUN);
        valyoo.setProducturl("http://www.store-gamma.example/" + page);
        valyoo.setRetailprice("1000");
        valyoo.setPrice("900");
        valyoo.setDiscount("10");
        valyoo.setSmallimage(smallImage);
        valyoo.setBigimage(bigImage);
        ValyooCatalogDBUtil.SaveItem(valyoo);
    }

    /**
     * IDs get the run suffix like the names. The images are copied into a mutable list, so passing
     * none gives an empty attachment list.
     */
    private static Item item(String id, String productId, String category, String name, String pageURL,
            DBAttachment... images) {
        Item item = new Item().setItemSiteID(SITE).setItemProductID(productId).setItemCategory(category)
                .setItemName(name).setItemPrice(100.0).setItemOfferPrice(80.0).setItemDiscount(20.0)
                .setItemPriceCurrency("Rs").setItemPageURL(pageURL).setItemSequenceNumber(7L);
        item.setID(id + RUN);
        item.setAttachmentList(new ArrayList<DBAttachment>(Arrays.asList(images)));
        return item;
    }

    @Test
    public void pingAnswers() throws Exception {
        client.ping();
    }

    @Test
    public void genericSiteItemsByProductIdWithTheirImagesOnTheCDN() throws Exception {
        // The lookup is made without the trailing slash. The image data must come from the stored
        // attachment (40x30, png), and its path must end in the site's CDN folder with the file
        // actually present there.
        List<ItemMetaInfo> items = client.getItemsInfoFromProdID("http://www.catalog.example", "P1");
        assertEquals(1, items.size());
        ItemMetaInfo shirt = items.get(0);
        assertEquals("Shirt" + RUN, shirt.getItemName());
        assertEquals(80.0, shirt.getItemOfferPrice(), 0);
        ImageMetaInfo image = shirt.getListOfImgMetaInfo().get(0);
        assertEquals(40, image.getWidth());
        assertEquals(30, image.getHeight());
        assertEquals("png", image.getExtension());
        assertTrue(image.getFilePath(), image.getFilePath().endsWith("/cdn/catalog-banners/shirt" + RUN + ".png"));
        assertTrue(new File("cdn/catalog-banners/shirt" + RUN + ".png").isFile());
    }

    @Test
    public void aSecondLookUpIsServedFromTheCacheWithTheSameMetaInfo() throws Exception {
        ItemMetaInfo first = client.getItemsInfoFromProdID(SITE, "P1").get(0);
        // After the first lookup, the item must be in Redis as a hash keyed by site, category and
        // name, with fields such as itemName. The second lookup must give an equal ItemMetaInfo.
        Jedis jedis = new Jedis("127.0.0.1");
        assertEquals("Shirt" + RUN, jedis.hget(SITE + "Shirts" + "Shirt" + RUN, "itemName"));
        jedis.disconnect();
        assertEquals(first, client.getItemsInfoFromProdID(SITE, "P1").get(0));
    }

    @Test
    public void cachedMetaInfoKeepsImagePathsWithCommasAndEqualsSignsEmptyOrUnset() throws Exception {
        // A file name containing a comma and an equals sign checks that the cached form does not
        // split on those characters.
        File png = folder.newFile("tee,red=1" + RUN + ".png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        CatalogDBUtil.SaveItem(item("I4", "P4", "Tees", "Tee" + RUN, SITE + "tee",
                ImageDBUtil.saveImage(SITE, png.toURI().toString())));
        // Each lookup is made twice, and the second answer must equal the first. The cases cover
        // that file name, an item with no images, a URL with a comma and equals signs next to an
        // empty path, and a null image URL.
        String[][] lookUps = { { SITE, "P4" }, { SITE, "P2" }, { "http://www.store-alpha.example/", "S2" },
                { "http://www.store-gamma.example/", "V2" } };
        for (String[] lookUp : lookUps) {
            ItemMetaInfo first = client.getItemsInfoFromProdID(lookUp[0], lookUp[1]).get(0);
            assertEquals(lookUp[1], first, client.getItemsInfoFromProdID(lookUp[0], lookUp[1]).get(0));
        }
        ItemMetaInfo bat = client.getItemsInfoFromProdID("http://www.store-alpha.example/", "S2").get(0);
        assertEquals("http://img.store-alpha.example/bat.jpg?w=100,h=80", bat.getListOfImgMetaInfo().get(0).getFilePath());
        // After caching, an empty path must stay empty and a null one must stay null, rather than
        // turning into each other.
        assertEquals("", bat.getListOfImgMetaInfo().get(1).getFilePath());
        assertNull(client.getItemsInfoFromProdID("http://www.store-gamma.example/", "V2").get(0)
                .getListOfImgMetaInfo().get(1).getFilePath());
        assertEquals("tee,red=1" + RUN + ".png",
                client.getItemsInfoFromProdID(SITE, "P4").get(0).getListOfImgMetaInfo().get(0).getFileName());
    }

    @Test
    public void anItemWithAnImageThatCannotBeHadIsServedButNotCached() throws Exception {
        // This attachment has an empty path and a file name that exists nowhere. The item must
        // still be returned with only the shirt image, and no Redis key may be written for it.
        DBAttachment lost = new DBAttachment().setFileName("lost.png").setFilePath("");
        lost.setId(new ObjectId().toString());
        CatalogDBUtil.SaveItem(item("I5", "P5", "Hats", "Hat" + RUN, SITE + "hat", shirtImage, lost));

        assertEquals(1, client.getItemsInfoFromProdID(SITE, "P5").get(0).getListOfImgMetaInfoSize());
        Jedis jedis = new Jedis("127.0.0.1");
        assertFalse(jedis.exists(SITE + "Hats" + "Hat" + RUN));
        jedis.disconnect();
    }

    @Test
    public void anItemGoesToAMapAndBackWithUnsetPricesAndImageURLsWithCommas() {
        DBAttachment image = new DBAttachment().setImageURL("http://img.example/a.jpg?w=1,h=2").setFileName("a,b=c.jpg")
                .setHeight(3).setWidth(4);
        // Round trip through toHashMap and getItemFromMap. An unset price must come back null, not
        // zero. The image URL and file name keep their commas and equals signs, and the unset file
        // path comes back null.
        Item back = Item.getItemFromMap(new Item().setItemName("Unpriced").addAttachment(image).toHashMap());

        assertEquals("Unpriced", back.getItemName());
        assertNull(back.getItemPrice());
        DBAttachment backImage = back.getAttachmentList().get(0);
        assertEquals("http://img.example/a.jpg?w=1,h=2", backImage.getImageURL());
        assertEquals("a,b=c.jpg", backImage.getFileName());
        assertNull(backImage.getFilePath());
        assertEquals(4, backImage.getWidth());
    }

    @Test
    public void anItemWhoseImageIsNotOnTheCDNGetsItsPathFromCloudFiles() throws Exception {
        // A copy of the shirt attachment with its path emptied, saved as a new item, after which
        // the shirt file is deleted from the CDN folder. The lookup must still return a CDN path,
        // and the file must exist there again afterwards.
        DBAttachment notUploaded = DBAttachment.getAttachmentFromString(shirtImage.toString()).setFilePath("");
        CatalogDBUtil.SaveItem(item("I3", "P3", "Shirts", "Plain shirt" + RUN, SITE + "plain", notUploaded));
        new File("cdn/catalog-banners/shirt" + RUN + ".png").delete();

        ImageMetaInfo image = client.getItemsInfoFromProdID(SITE, "P3").get(0).getListOfImgMetaInfo().get(0);

        assertTrue(image.getFilePath(), image.getFilePath().endsWith("/cdn/catalog-banners/shirt" + RUN + ".png"));
        assertTrue(new File("cdn/catalog-banners/shirt" + RUN + ".png").isFile());
    }

    @Test
    public void eachSiteIsRoutedToItsOwnCatalog() throws Exception {
        // Each store URL is answered from its own catalog. The store-alpha offer price comes from
        // the selling price (400), and its image path is the URL as stored. The store-gamma item
        // price comes from the retail price (1000), and both its small and big images appear.
        ItemMetaInfo ball = client.getItemsInfoFromProdID("http://www.store-alpha.example/", "S1").get(0);
        assertEquals("Alpha ball" + RUN, ball.getItemName());
        assertEquals(400.0, ball.getItemOfferPrice(), 0);
        assertEquals("http://img.store-alpha.example/ball.jpg", ball.getListOfImgMetaInfo().get(0).getFilePath());

        ItemMetaInfo watch = client.getItemsInfoFromProdID("http://www.store-gamma.example/", "V1").get(0);
        assertEquals("Gamma watch" + RUN, watch.getItemName());
        assertEquals(1000.0, watch.getItemPrice(), 0);
        assertEquals(2, watch.getListOfImgMetaInfo().size());
    }

    @Test
    public void anUnknownProductGivesTheSitesDefaultItem() throws Exception {
        // An unknown product on any of the three sites gives exactly one fallback item. A site
        // that is not registered anywhere gives an empty list rather than an error.
        assertEquals(1, client.getItemsInfoFromProdID(SITE, "NO-SUCH").size());
        assertEquals(1, client.getItemsInfoFromProdID("http://www.store-alpha.example/", "NO-SUCH").size());
        assertEquals(1, client.getItemsInfoFromProdID("http://www.store-gamma.example/", "NO-SUCH").size());
        assertEquals(0, client.getItemsInfoFromProdID("http://www.nobody.example/", "NO-SUCH").size());
    }

    @Test
    public void itemsAndCategoryByPageURL() throws Exception {
        // The three page URL calls return, for the same item, its meta info, the full Item with
        // its site ID, and its category.
        List<ItemMetaInfo> infos = client.getItemsInfoFromPageURL(SITE + "shoe");
        assertEquals("Shoe" + RUN, infos.get(0).getItemName());
        List<com.veltavia.service.Item> items = client.getItemsFromURL(SITE + "shoe");
        assertEquals("Shoe" + RUN, items.get(0).getItemName());
        assertEquals(SITE, items.get(0).getItemSiteID());
        assertEquals("Shoes", client.getCategoryFromPageURL(SITE + "shoe"));
    }

    @Test
    public void anUnknownPageURLGivesTheDefaultItemAndIsRecorded() throws Exception {
        // A page that matches no item still returns one default item, and the URL is recorded as
        // the _id of a MissedURL document in the catalog database.
        String page = SITE + "missing" + RUN;
        assertEquals(1, client.getItemsFromURL(page).size());
        assertNotNull(MongoDB.getDB(Constants.catalogDBName).getCollection("MissedURL")
                .findOne(new BasicDBObject("_id", page)));
    }

    @Test
    public void withRedisNotAnsweringTheLookUpStillWorks() throws Exception {
        // Copies config/DB.properties and appends a Redis host address after the copied settings,
        // where the test expects no answer.
        File config = folder.newFile("no-redis.properties");
        Files.write(config.toPath(), Files.readAllBytes(new File("config/DB.properties").toPath()));
        Files.write(config.toPath(), "CachingServerHostAddress=127.0.0.2\n".getBytes(),
                java.nio.file.StandardOpenOption.APPEND);
        // The store-gamma util is re-initialised with that file, and lookups must keep working.
        // The finally block restores the normal configuration, so later tests see Redis again.
        ValyooCatalogDBUtil.init(config.getPath());
        try {
            assertEquals("Gamma watch" + RUN,
                    client.getItemsInfoFromProdID("http://www.store-gamma.example/", "V1").get(0).getItemName());
        } finally {
            ValyooCatalogDBUtil.init("config/DB.properties");
        }
    }
}
