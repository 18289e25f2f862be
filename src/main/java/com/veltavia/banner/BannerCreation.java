/*
 * Declares setup, loading of banner image metadata keyed by AdvertiserTemplates, and generating a
 * banner from that map and an ImageInput.
 */
package com.veltavia.banner;

import com.veltavia.db.ImageMetaData;

import java.io.IOException;
import java.util.Map;

public interface BannerCreation {
	
	boolean initialize();
	public Map<AdvertiserTemplates, ImageMetaData> getBannerMetaData() throws IOException;
	public String generateBanner(Map<AdvertiserTemplates, ImageMetaData> imd, DynamicBanner banner, ImageInput input) throws IOException;
	public boolean areImagesLocal();
	    
}
