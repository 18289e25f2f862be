/*
 * Tests the CSV-driven banner generator end to end. It calls main with positional arguments, reads
 * back the single PNG written to a temporary folder and checks colours at fixed pixel positions.
 * Two further tests cover ImageUtil's trimming and colour decoding.
 */
package com.veltavia.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.veltavia.util.ImageUtil;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BannerCreationCSVTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Renders one banner for the given template number into a fresh temporary folder, and requires
     * exactly one .png file as output.
     */
    private BufferedImage banner(String template) throws Exception {
        File out = folder.newFolder();
        BannerCreationCSV.main(new String[] { "input/banner.csv", out.getPath(), "FS", "store-alpha", template,
                "300x250", "input/product.png", "Rs. 499", "Red Ball" });
        File[] files = out.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".png"));
        return ImageIO.read(files[0]);
    }

    /**
     * Scans the half-open rectangle x0..x1-1, y0..y1-1 for an exact RGB match. Anti-aliased text
     * therefore only counts where at least one pixel is drawn in the pure colour.
     */
    private static boolean anyPixel(BufferedImage image, int x0, int y0, int x1, int y1, Color color) {
        for (int x = x0; x < x1; x++) {
            for (int y = y0; y < y1; y++) {
                if (image.getRGB(x, y) == color.getRGB()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void drawsLogoProductNamePriceAndBuyButtonWhereTheCsvPutsThem() throws Exception {
        // The coordinates follow the layout that input/banner.csv gives template 1, so changing
        // that row means updating these points and regions. The size checks tie the canvas to the
        // 300x250 argument.
        BufferedImage banner = banner("1");

        assertEquals(300, banner.getWidth());
        assertEquals(250, banner.getHeight());
        assertEquals(new Color(0xFFFFE0).getRGB(), banner.getRGB(295, 5));
        assertEquals(Color.WHITE.getRGB(), banner.getRGB(70, 40));
        assertEquals(new Color(220, 30, 30).getRGB(), banner.getRGB(80, 160));
        assertTrue(anyPixel(banner, 160, 80, 290, 150, Color.BLACK));
        assertTrue(anyPixel(banner, 160, 165, 290, 190, Color.RED));
        assertEquals(new Color(0xFF6600).getRGB(), banner.getRGB(163, 203));
        assertTrue(anyPixel(banner, 160, 200, 290, 240, Color.WHITE));
    }

    @Test
    public void aBackgroundImageBannerIsDrawnOnTheImage() throws Exception {
        // Template 2 has a background image, so its corner pixel must differ from template 1's
        // plain background colour and have more blue than red.
        Color corner = new Color(banner("2").getRGB(295, 5));
        assertNotEquals(new Color(0xFFFFE0), corner);
        assertTrue(corner.toString(), corner.getBlue() > corner.getRed());
    }

    @Test
    public void noCsvRowForTheBannerAskedForIsAnError() throws Exception {
        // Template 9 has no CSV row. The generator must report this as a RuntimeException with a
        // fixed message instead of writing a file.
        try {
            banner("9");
            fail("a banner without a CSV row was made");
        } catch (RuntimeException expected) {
            assertEquals("Some Error while creating banner", expected.getMessage());
        }
    }

    @Test
    public void tooFewArgumentsPrintsTheUsage() throws Exception {
        // System.out is swapped to capture what main prints with only three arguments. It is
        // restored in finally so that a failing call cannot leave later tests printing into the
        // buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            BannerCreationCSV.main(new String[] { "input/banner.csv", "output", "FS" });
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString(), printed.toString().startsWith("Usage: java -jar bannerservice.jar"));
    }

    @Test
    public void trimKeepsTheContentUpToItsLastColumnAndRow() {
        BufferedImage image = new BufferedImage(10, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, Color.WHITE.getRGB());
            }
        }
        // The non-white pixels sit at (3,2) and (6,5), so the expected result is 4x4 (columns 3 to
        // 6, rows 2 to 5). Trim must cut the white border on all four sides, leaving black at
        // (0,0) and red at (3,3).
        image.setRGB(3, 2, Color.BLACK.getRGB());
        image.setRGB(6, 5, Color.RED.getRGB());

        BufferedImage trimmed = ImageUtil.trim(image);

        assertEquals(4, trimmed.getWidth());
        assertEquals(4, trimmed.getHeight());
        assertEquals(Color.BLACK.getRGB(), trimmed.getRGB(0, 0));
        assertEquals(Color.RED.getRGB(), trimmed.getRGB(3, 3));
    }

    @Test
    public void coloursAreDecodedByNameOrHexCode() {
        // Surrounding spaces around a name are tolerated and hex codes carry a leading #. An
        // unknown name throws IllegalArgumentException with a fixed message.
        assertEquals(new Color(0x000080), ImageUtil.decode(" Navy "));
        assertEquals(new Color(0xFF6600), ImageUtil.decode("#FF6600"));
        try {
            ImageUtil.decode("sky");
            fail("an unknown colour was decoded");
        } catch (IllegalArgumentException expected) {
            assertEquals("DECODE_COLOR_PARAMETER_ERROR", expected.getMessage());
        }
    }
}
