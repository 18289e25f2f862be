/*
 * Checks that the three tag generators put the pixel ID, and for both banner tags the advertiser
 * ID too, into the query strings of their script URLs.
 */
package com.veltavia.js;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class GenerateJSTest {

    @Test
    public void rendersTheThreeTagsFromTemplatesWithTheIdsGiven() {
        String pixel = GenerateJS.generatePixelJS("123456");
        String banner = GenerateJS.generateDynamicBannerJS("123456", "ADV9");
        String cart = GenerateJS.generateDynamicBannerTagForShoppingCart("123456", "ADV9");
        assertTrue(pixel, pixel.startsWith("<script") && pixel.contains("pixelID=123456"));
        assertTrue(banner, banner.contains("dynamicBanner.js?pixelID=123456&advID=ADV9"));
        assertTrue(cart, cart.contains("dynamicBanner_ShoppingCart.js?pixelID=123456&advID=ADV9"));
    }
}
