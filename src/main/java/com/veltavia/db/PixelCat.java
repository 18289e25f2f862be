/*
 * Lists the categories a pixel can carry, each paired with a display text that is used for lookups
 * from strings.
 */
package com.veltavia.db;

public enum PixelCat {
	SPORTS("Sports"),
	CRICKER("Cricket"),
	NEWS("News"),
	TECH("Tech"),
	CINEMA("Cinema"),
	HOME("Home"),
	MEDIA("Media"),
	ADULT("Adult"),
	BLOG("Blog"),
	PERSONAL("Personal"),
	ENTERTAINMENT("Entertainment"),
	PORTAL("Portal"),
	DEFAULT("Default");
	
	private String text;
	
	PixelCat(String text){
		this.text=text;
	}
	
	public String getText(){
		return this.text;
	}
	
    /**
     * Matches on the display text, ignoring case, not on the constant name, so "cricket" gives
     * CRICKER. A null or unmatched text falls back to DEFAULT.
     */
    public static PixelCat fromString(String text) {
    	PixelCat pcat = PixelCat.DEFAULT;
        if (text != null) {
            for (PixelCat ptype : PixelCat.values()) {
                if (text.equalsIgnoreCase(ptype.text)) {
                	pcat = ptype;
                	break;
                }
            }
        }
        return pcat;
    }	
}
