/*
 * Renderer contract: set an output folder, then create a banner.
 */
package com.veltavia.banner;

import com.veltavia.db.ImageMetaData;

import java.io.File;

public interface DynamicBanner {

	void setOutputDirectory(File out);

	String createBanner(ImageMetaData imd, ImageInput input);
	

}
