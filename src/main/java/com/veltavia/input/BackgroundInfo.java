/*
 * Plain settings bean for a background. It holds a color string, an image reference, an image
 * quality number and a flag that records whether the image is used.
 */
package com.veltavia.input;

public class BackgroundInfo {
    private String backGroundColor;
    private String backGroundImage;
    /**
     * Defaults to 0 when never set, and this class checks no range.
     */
    private int backGroundImageQuality;
    /**
     * Defaults to false until set.
     */
    private boolean useBackGroundImage;
    
    public String getBackGroundColor() {
        return backGroundColor;
    }
    
    public void setBackGroundColor(String backGroundColor) {
        this.backGroundColor = backGroundColor;
    }
    
    public String getBackGroundImage() {
        return backGroundImage;
    }
    
    public void setBackGroundImage(String backGroundImage) {
        this.backGroundImage = backGroundImage;
    }
    
    public int getBackGroundImageQuality() {
        return backGroundImageQuality;
    }
    
    public void setBackGroundImageQuality(int backGroundImageQuality) {
        this.backGroundImageQuality = backGroundImageQuality;
    }
    
    public boolean isUseBackGroundImage() {
        return useBackGroundImage;
    }
    
    public void setUseBackGroundImage(boolean useBackGroundImage) {
        this.useBackGroundImage = useBackGroundImage;
    }
    
}
