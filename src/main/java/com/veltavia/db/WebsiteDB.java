/*
 * Maps one website's record to the Morphia "WebsiteDB" collection, keyed by site name, with a
 * sequence number and a banner container name. The site name and sequence setters return this so
 * calls can be chained; setBannerContainerName returns void and cannot be chained.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

/**
 * noClassnameStored keeps Morphia from writing the class name into each stored document.
 */
@Entity(value="WebsiteDB", noClassnameStored = true)
public class WebsiteDB {
    
    @Id private String siteName;
    @Property private Long siteSequenceNumber;
    @Property private String bannerContainerName;
    
    public WebsiteDB() {
        
    }
    
    public String getSiteName() {
        return siteName;
    }
    
    public WebsiteDB setSiteName(String siteName) {
        this.siteName = siteName;
        return this;
    }
    
    public Long getSiteSequenceNumber() {
        return siteSequenceNumber;
    }
    
    public WebsiteDB setSiteSequenceNumber(Long siteSequenceNumber) {
        this.siteSequenceNumber = siteSequenceNumber;
        return this;
    }
    
    public String getBannerContainerName() {
        return bannerContainerName;
    }
    
    public void setBannerContainerName(String bannerContainerName) {
        this.bannerContainerName = bannerContainerName;
    }
}
