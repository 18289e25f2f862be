/*
 * Plain holder for the text, colours and font size of a buy element, filled through setters and
 * read through getters.
 */
package com.veltavia.input;

public class BuyInfo {
    private String buyText;
    private String buyTextColor;
    private String buyBackGroundColor;
    private int buyFontSize;
    
    public String getBuyText() {
        return buyText;
    }
    
    public void setBuyText(String buyText) {
        this.buyText = buyText;
    }
    
    public String getBuyTextColor() {
        return buyTextColor;
    }
    
    public void setBuyTextColor(String buyTextColor) {
        this.buyTextColor = buyTextColor;
    }
    
    public String getBuyBackGroundColor() {
        return buyBackGroundColor;
    }
    
    public void setBuyBackGroundColor(String buyBackGroundColor) {
        this.buyBackGroundColor = buyBackGroundColor;
    }
    
    /**
     * The accessor pair is named buyFont while the field is buyFontSize, so bean-style mapping
     * sees a property called buyFont.
     */
    public int getBuyFont() {
        return buyFontSize;
    }
    
    public void setBuyFont(int buyFont) {
        this.buyFontSize = buyFont;
    }
    
}
