/*
 * Lists the kinds of tracking pixel, each paired with a display text that is used for lookups from
 * strings.
 */
package com.veltavia.db;

public enum PixelType {
	TRACKING("Tracking"),
	IMPRESSION_TRACK("ImpressionTrack"),
	CLICK_TRACK("ClickTrack"),
	CONCERSION_TRACK("ConversionTrack"),
	SEGMENT_PIXEL("SegmentPixel");
	
	private String text;
	
	PixelType(String text){
		this.text=text;
	}
	
	public String getText(){
		return this.text;
	}
	
    /**
     * Matches the display text, ignoring case, so "clicktrack" gives CLICK_TRACK. Unlike PixelCat,
     * a null or unmatched text returns null, so callers must check the result.
     */
    public static PixelType fromString(String text) {
        if (text != null) {
            for (PixelType ptype : PixelType.values()) {
                if (text.equalsIgnoreCase(ptype.text)) {
                    return ptype;
                }
            }
        }
        return null;
    }	
}
