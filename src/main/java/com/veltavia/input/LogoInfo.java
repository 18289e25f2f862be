/*
 * Plain holder for a logo's location and gravity strings, each set and read through its own
 * accessor pair, with no checks on either value.
 */
package com.veltavia.input;

public class LogoInfo {
    private String logoLocation;
    private String logoGravity;
    
    public String getLogoLocation() {
        return logoLocation;
    }
    
    public void setLogoLocation(String logoLocation) {
        this.logoLocation = logoLocation;
    }
    
    public String getLogoGravity() {
        return logoGravity;
    }
    
    public void setLogoGravity(String logoGravity) {
        this.logoGravity = logoGravity;
    }
    
}
