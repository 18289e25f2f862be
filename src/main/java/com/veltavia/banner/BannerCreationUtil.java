/*
 * Shared helpers for banner creation: building an ImageInput from plain arguments, uploading and
 * deleting a rendered file, and parsing coordinate strings of the form "XxY". The coordinate
 * helpers split on a lowercase "x" and throw NumberFormatException when either part is not an
 * integer.
 */
package com.veltavia.banner;

import com.veltavia.imageIO.UploadImageFromFS;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class BannerCreationUtil {

	public String uploadBannerToWebServer(String bannerLocationOnFS) throws IOException {
		
		UploadImageFromFS upload = new UploadImageFromFS();
		// Returns whatever location UploadImageFromFS reports for the uploaded file.
		return  upload.uploadImage("http://localhost", bannerLocationOnFS);
		
	}
	
	public void cleanup(String image) {
		File f = new File(image);
		// A missing file is skipped; the result of delete is ignored.
		if(f.exists()) {
			f.delete();
		}
	}

	public static ImageInput constructInput(String advertiser, int template, String bannerSize, String productName, String mainImage, String price, boolean imagesLocal) {
		ImageInput input = new ImageInput();
		input.setAdvertiser(advertiser);
		input.setTemplate(template);
		input.setProductName(productName);
		input.setBannerSize(bannerSize);
		input.setAdImage(mainImage);
		input.setPrice(price);
		// A random UUID gives every call a distinct output file name.
		input.setOutputImageName(UUID.randomUUID().toString());
		return input;
	}
	
	public String centreImageInBanner(String trimmedImage, String startXCoordinate, String startYCoordinate, String endXCoordinate, String endYCoordinate) {
		
		return "";
	}
	
	/**
	 * Returns the width and height between two points as "WxH", e.g. start "10x20" and end
	 * "110x70" give "100x50".
	 */
	protected String imageRectangle(String start, String end) {
		
		int startX = Integer.parseInt(start.split("x")[0]);
		int startY = Integer.parseInt(start.split("x")[1]);
		
		int endX = Integer.parseInt(end.split("x")[0]);
		int endY = Integer.parseInt(end.split("x")[1]);
		
		return (endX-startX)+"x"+(endY-startY);
				
	
	}
	
	/**
	 * Same arithmetic as imageRectangle, returned as {width, height}, e.g. {100, 50} for "10x20"
	 * to "110x70".
	 */
	protected int[] imageRectangleDimensions(String start, String end) {
		
		int [] result = new int[2];
		
		int startX = Integer.parseInt(start.split("x")[0]);
		int startY = Integer.parseInt(start.split("x")[1]);
		
		int endX = Integer.parseInt(end.split("x")[0]);
		int endY = Integer.parseInt(end.split("x")[1]);
		
		result[0] = (endX-startX);
		result[1] = (endY-startY);
		
		return result;
				
	
	}

	/**
	 * Takes the part before the "x", e.g. 300 from "300x250"; getCrossY takes the part after it,
	 * 250.
	 */
	protected int getCrossX(String xy) {
		return  Integer.parseInt(xy.split("x")[0]);
	}
	
	protected int getCrossY(String xy) {
		return  Integer.parseInt(xy.split("x")[1]);
	}
	
	protected static int toInt(String integer){
		return Integer.parseInt(integer);
	}
}
