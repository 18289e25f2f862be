/*
 * Plain settings bean for text styling: background color, text color, font name and font size.
 */
package com.veltavia.input;

public class TextInfo {
    /**
     * Background color and text color have setters but no getters, so this class gives no way to
     * read them back.
     */
    private String textBackGroundColor;
    private String textColor;
    private String textFont;
    private int textFontSize;
    
    public void setTextBackGroundColor(String textBackGroundColor) {
        this.textBackGroundColor = textBackGroundColor;
    }
    
    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
    
    public String getTextFont() {
        return textFont;
    }
    
    public void setTextFont(String textFont) {
        this.textFont = textFont;
    }
    
    public int getTextFontSize() {
        return textFontSize;
    }
    
    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }
    
}
