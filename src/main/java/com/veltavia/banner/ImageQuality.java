package com.veltavia.banner;

public class ImageQuality {

	public static String getImageQuality(String image, int quality) {
		return image + quality;
	}
}
