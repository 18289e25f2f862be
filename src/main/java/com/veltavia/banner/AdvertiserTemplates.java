/*
 * Holds one advertiser, template number and banner size as a value whose equality and hash depend
 * on all three fields, so it can serve as a map key for image metadata.
 */
package com.veltavia.banner;

public class AdvertiserTemplates {
	
	
	@Override
	public String toString() {
		return "AdvertiserTemplates [advertiser=" + advertiser + ", template="
				+ template + ", bannerSize=" + bannerSize + "]";
	}
	public AdvertiserTemplates(String ad, int t, String bz) {
		advertiser = ad;
		template = t;
		bannerSize = bz;
	}
	private String advertiser;
	public String getAdvertiser() {
		return advertiser;
	}
	public void setAdvertiser(String advertiser) {
		this.advertiser = advertiser;
	}
	public int getTemplate() {
		return template;
	}
	public void setTemplate(int template) {
		this.template = template;
	}
	public String getBannerSize() {
		return bannerSize;
	}
	public void setBannerSize(String bannerSize) {
		this.bannerSize = bannerSize;
	}
	private int template;
	private String bannerSize;
	@Override
	public boolean equals(Object other) {
	    // A null argument fails instanceof and falls to false.
	    if (other instanceof AdvertiserTemplates) {
	    	AdvertiserTemplates ad = (AdvertiserTemplates)  other;
	    	// Both advertiser and banner size must be non-null here because they are dereferenced
	    	// directly.
	    	if(ad.getAdvertiser().equals(this.getAdvertiser()) && ad.getBannerSize().equals(getBannerSize()) && ad.getTemplate() == this.getTemplate()) {
	    		return true;
	    	} else {
	    		return false;
	    	}

	    } else {
	      return false;
	    }

	  }
	@Override
	public int hashCode() {
	    // Sums the three parts, e.g. "a" (97) + "b" (98) + template 3 = 198; changing a field
	    // after use as a map key changes this hash.
	    return advertiser.hashCode() + bannerSize.hashCode() + template;
	}
	
}
