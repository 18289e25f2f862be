/*
 * Renders JavaScript snippets from the StringTemplate templates callpixel, dynamicBanner and
 * dynamicBanner_ShoppingCart, filling in pixel and advertiser identifiers. Each method builds its
 * own template group named for the "templates" directory, looks up one template, sets its
 * attributes and returns the rendered text.
 */
package com.veltavia.js;

import org.antlr.stringtemplate.StringTemplate;
import org.antlr.stringtemplate.StringTemplateGroup;

public class GenerateJS {
    
    public static String generatePixelJS(String pixelID) {
        // A new group is created on every call, so calls share no template group.
        StringTemplateGroup templateGroup = new StringTemplateGroup("Java Script", "templates");
        StringTemplate callpixel = templateGroup.getInstanceOf("callpixel");
        callpixel.setAttribute("pixelID", pixelID);
        
        return callpixel.toString();
    }
    
    public static String generateDynamicBannerJS(String pixelID, String advID) {
        StringTemplateGroup templateGroup = new StringTemplateGroup("Java Script", "templates");
        StringTemplate dynBanner = templateGroup.getInstanceOf("dynamicBanner");
        dynBanner.setAttribute("pixelID", pixelID);
        dynBanner.setAttribute("advID", advID);
        
        return dynBanner.toString();
    }
    
    public static String generateDynamicBannerTagForShoppingCart(String pixelID, String advID) {
        StringTemplateGroup templateGroup = new StringTemplateGroup("Java Script", "templates");
        // Takes the same attributes as generateDynamicBannerJS; only the template name differs.
        StringTemplate dynBanner = templateGroup.getInstanceOf("dynamicBanner_ShoppingCart");
        dynBanner.setAttribute("pixelID", pixelID);
        dynBanner.setAttribute("advID", advID);
        
        return dynBanner.toString();
    }
    
    public static void main(String[] args) {
        System.out.println(generateDynamicBannerTagForShoppingCart("983451", "00001"));
        
    }
}
