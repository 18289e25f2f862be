/*
 * Plain settings bean for how a price is shown: its color, font name and font size. None of the
 * values are validated.
 */
package com.veltavia.input;

public class PriceInfo {
    private String priceColor;
    private String priceFont;
    /**
     * Defaults to 0 when never set.
     */
    private int priceFontSize;
    
    public String getPriceColor() {
        return priceColor;
    }
    
    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }
    
    public String getPriceFont() {
        return priceFont;
    }
    
    public void setPriceFont(String priceFont) {
        this.priceFont = priceFont;
    }
    
    public int getPriceFontSize() {
        return priceFontSize;
    }
    
    public void setPriceFontSize(int priceFontSize) {
        this.priceFontSize = priceFontSize;
    }
    
}
