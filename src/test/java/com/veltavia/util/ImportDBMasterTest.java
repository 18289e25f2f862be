/*
 * Exercises ImportDBMaster loading CSV files into Mongo collections. It then reads the results
 * back through the DAOs. In each file, the first line names the target, such as CampaignDB,
 * CategoryDB or TemplateDB, and each later line is one record. Mongo starts once for the class,
 * while the TemporaryFolder rule gives each test fresh files.
 */
package com.veltavia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.veltavia.MongoTestServer;
import com.veltavia.dao.BannerHtmlTemplateDao;
import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.CategoryDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.db.BannerHtmlTemplate;
import com.veltavia.db.PixelObj;
import com.veltavia.db.PixelType;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImportDBMasterTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void startMongo() throws Exception {
        MongoTestServer.start();
    }

    /**
     * Writes the content with the platform default charset and returns the path for the import
     * arguments.
     */
    private String file(String name, String content) throws Exception {
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes());
        return file.getPath();
    }

    private static void load(String file) {
        // The assertions that follow rely on start having finished the import before it returns.
        new ImportDBMaster(new String[] { "--import", file }).start();
    }

    @Test
    public void mainLoadsThePixelsOfDBDataPixelDB() {
        // With no arguments, main loads a default pixel data set, which must contain pixels 000101
        // and 000102.
        ImportDBMaster.main(new String[0]);
        PixelObj pixel = PixelDao.INSTANCE().getByPixelId("000102");
        assertNotNull(pixel);
        assertEquals("C000102", pixel.getCampaignID());
        assertEquals(PixelType.SEGMENT_PIXEL, pixel.getPixelType());
        assertEquals("http://www.store-beta.example/piggyback.gif", pixel.getPiggybackCall());
        assertNotNull(PixelDao.INSTANCE().getByPixelId("000101"));
    }

    @Test
    public void loadsCampaignCategoryAndTemplateFiles() throws Exception {
        // The campaign row columns are campaign id, pixel id, name and site URL. The site id read
        // back is the fourth column.
        load(file("campaigns.csv", "CampaignDB\nCIMP01,000201,Import campaign,http://www.import.example/\n"));
        assertEquals("http://www.import.example/", CampaignDao.INSTANCE().getSiteIdForCampaign("CIMP01"));

        load(file("categories.csv", "CategoryDB\nImportedCategory\n"));
        assertNotNull(CategoryDao.INSTANCE().getCategoryByName("ImportedCategory"));

        // The template row's fourth column is the path of this HTML file, not inline HTML. The
        // columns after it name the placeholders and image files.
        String html = file("banner.html", "<a href=\"$landingUrl$\">$productName$</a>");
        load(file("templates.csv", "TemplateDB\nimport-adv,CIMP01,300x250," + html
                + ",landingUrl,productImageUrl,productName,oldPrice,newPrice,buy.png,new.png,logo.png,tag.png,"
                + "logoImageUrl,newImageUrl,tagImageUrl,buyButtonImageUrl,discount\n"));
        BannerHtmlTemplate template = BannerHtmlTemplateDao.INSTANCE().getTemplate("import-adv", "CIMP01", "300x250");
        // Of the placeholders, only $landingUrl$ and $productName$ occur in the HTML. So the
        // prices, image and discount drop out, leaving the link and Ball.
        assertEquals("<a href=\"http://x.example/\">Ball</a>",
                template.toHTMLIframe("Ball", "10", "8", "ball.png", "http://x.example/", "20"));
    }

    @Test
    public void aFileOfNoKnownResourceLoadsNothing() throws Exception {
        long before = CategoryDao.INSTANCE().count();
        // An unrecognised header such as NoSuchDB causes the rows beneath it to be skipped.
        load(file("unknown.csv", "NoSuchDB\nSomething\n"));
        // A header carrying an extra column is not recognised as CategoryDB, so Other is not
        // loaded and the count stays unchanged.
        load(file("noheader.csv", "CategoryDB,extra\nOther\n"));
        assertEquals(before, CategoryDao.INSTANCE().count());
        assertTrue(CategoryDao.INSTANCE().getCategoryByName("Something") == null);
    }
}
