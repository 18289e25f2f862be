/*
 * Carries the values for one banner: advertiser, template and banner size, which match an
 * AdvertiserTemplates key, plus ad image, product name, price and output image name. Each field is
 * a mutable property that stays null or zero until set.
 */
package com.veltavia.banner;

public class ImageInput {

	private String advertiser;

	private int template;

	private String bannerSize;

	private String adImage;

	private String productName;

	/**
	 * Price is kept as text, so no numeric parsing or formatting happens here.
	 */
	private String price;

	private String outputImageName;

	public String getOutputImageName() {
		return outputImageName;
	}

	public void setOutputImageName(String outputImageName) {
		this.outputImageName = outputImageName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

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

	public String getAdImage() {
		return adImage;
	}

	public void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
