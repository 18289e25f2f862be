/*
 * Banner template document in the TemplateDB collection, keyed by advertiser site, campaign and
 * banner size. Its product fields and placeholder fields hold StringTemplate attribute names, not
 * product data. toHTMLIframe binds the caller's product values and this object's stored image URLs
 * to those names and renders the stored template text. Each ...PlaceHolder field is paired with a
 * ...Url field whose value it names.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.antlr.stringtemplate.StringTemplate;
import org.bson.types.ObjectId;

@Entity(value="TemplateDB", noClassnameStored=true)
public class BannerHtmlTemplate {

	@Id private ObjectId id;
	
	@Property
	private String advertiserSiteId;
	
	@Property
	private String campaignId;
	
	@Property
	private String bannerSize;
	
	/**
	 * Raw StringTemplate source that toHTMLIframe renders.
	 */
	@Property 
	private String htmlTemplate;
	
	/**
	 * Holds an attribute name, not a product name; the same holds for productImageUrl, oldPrice,
	 * newPrice, discount and landingUrl.
	 */
	@Property
	private String productName;
	
	@Property
	private String productImageUrl;
	
	@Property
	private String oldPrice;
	
	@Property
	private String newPrice;
	
	@Property
	private String discount;
	
	@Property
	private String landingUrl;
	
	/**
	 * Attribute name under which logoImageUrl is rendered.
	 */
	@Property
	private String logoImageUrlPlaceHolder;
	@Property
	private String buyButtonImageUrlPlaceholder;
	@Property
	private String tagImageUrlPlaceHolder;
	@Property
	private String newImagePlaceHolder;
	
	/**
	 * Values for the image placeholders; unlike product data they are stored here, not passed in.
	 */
	@Property
	private String logoImageUrl;
	@Property
	private String buyButtonImageUrl;
	@Property
	private String tagImageUrl;
	@Property
	private String newImageUrl;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductImageUrl() {
		return productImageUrl;
	}

	public void setProductImageUrl(String productImageUrl) {
		this.productImageUrl = productImageUrl;
	}

	public String getOldPrice() {
		return oldPrice;
	}

	public void setOldPrice(String oldPrice) {
		this.oldPrice = oldPrice;
	}

	public String getNewPrice() {
		return newPrice;
	}

	public void setNewPrice(String newPrice) {
		this.newPrice = newPrice;
	}

	public String getLandingUrl() {
		return landingUrl;
	}

	public void setLandingUrl(String landingUrl) {
		this.landingUrl = landingUrl;
	}

	public String getAdvertiserSiteId() {
		return advertiserSiteId;
	}

	public void setAdvertiserSiteId(String advertiserSiteId) {
		this.advertiserSiteId = advertiserSiteId;
	}

	public String getBannerSize() {
		return bannerSize;
	}

	public void setBannerSize(String bannerSize) {
		this.bannerSize = bannerSize;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}

	public String getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(String campaignId) {
		this.campaignId = campaignId;
	}

	public String getHtmlTemplate() {
		return htmlTemplate;
	}

	public void setHtmlTemplate(String htmlTemplate) {
		this.htmlTemplate = htmlTemplate;
	}
	
	// The stored field values are the attribute names used in the template
	public String toHTMLIframe(String productName, String oldPrice, String newPrice, String productImageUrl, String landingUrl,String discount) {
		// A new StringTemplate is parsed on each call, so attributes set for one render never leak
		// into the next.
		StringTemplate st = new StringTemplate(htmlTemplate);
		// The stored field supplies the name and the argument the value: with productName stored
		// as title and an argument of Red Shoes, the template's title attribute renders as Red
		// Shoes.
		st.setAttribute(this.productName,productName);
		st.setAttribute(this.oldPrice,oldPrice);
		st.setAttribute(this.newPrice,newPrice);
		st.setAttribute(this.productImageUrl,productImageUrl);
		st.setAttribute(this.landingUrl,landingUrl);
		// The four image attributes take values from this object's own URL fields rather than from
		// the method's arguments.
		st.setAttribute(this.logoImageUrlPlaceHolder,logoImageUrl);
		st.setAttribute(this.newImagePlaceHolder,newImageUrl);
		st.setAttribute(this.tagImageUrlPlaceHolder,tagImageUrl);
		st.setAttribute(this.buyButtonImageUrlPlaceholder,buyButtonImageUrl);
		st.setAttribute(this.discount,discount);
		// Rendering happens here, after all attributes are set; names not used by the template
		// have no effect on the output.
		return st.toString();
	}
	public String toHtmlJS() {
		return "";
	}

	public String getLogoImageUrl() {
		return logoImageUrl;
	}

	public void setLogoImageUrl(String logoImageUrl) {
		this.logoImageUrl = logoImageUrl;
	}

	public String getBuyButtonImageUrl() {
		return buyButtonImageUrl;
	}

	public void setBuyButtonImageUrl(String buyButtonImageUrl) {
		this.buyButtonImageUrl = buyButtonImageUrl;
	}

	public String getTagImageUrl() {
		return tagImageUrl;
	}

	public void setTagImageUrl(String tagImageUrl) {
		this.tagImageUrl = tagImageUrl;
	}

	public String getNewImageUrl() {
		return newImageUrl;
	}

	public void setNewImageUrl(String newImageUrl) {
		this.newImageUrl = newImageUrl;
	}

	public String getLogoImageUrlPlaceHolder() {
		return logoImageUrlPlaceHolder;
	}

	public void setLogoImageUrlPlaceHolder(String logoImageUrlPlaceHolder) {
		this.logoImageUrlPlaceHolder = logoImageUrlPlaceHolder;
	}

	public String getBuyButtonImageUrlPlaceholder() {
		return buyButtonImageUrlPlaceholder;
	}

	public void setBuyButtonImageUrlPlaceholder(String buyButtonImageUrlPlaceholder) {
		this.buyButtonImageUrlPlaceholder = buyButtonImageUrlPlaceholder;
	}

	public String getTagImageUrlPlaceHolder() {
		return tagImageUrlPlaceHolder;
	}

	public void setTagImageUrlPlaceHolder(String tagImageUrlPlaceHolder) {
		this.tagImageUrlPlaceHolder = tagImageUrlPlaceHolder;
	}

	public String getNewImagePlaceHolder() {
		return newImagePlaceHolder;
	}

	public void setNewImagePlaceHolder(String newImagePlaceHolder) {
		this.newImagePlaceHolder = newImagePlaceHolder;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}


}
