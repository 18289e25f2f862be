/*
 * Campaign document in the CampaignDB collection linking a unique campaignId to its pixel, name,
 * domain, banner tags and default ad. Plain getters and setters carry the values; uniqueness and
 * concurrent-update protection are declared through Morphia annotations.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Indexed;
import com.google.code.morphia.annotations.Property;
import com.google.code.morphia.annotations.Version;
import com.google.code.morphia.utils.IndexDirection;

import org.bson.types.ObjectId;

@Entity(value="CampaignDB", noClassnameStored=true)
public class Campaign {

	@Id private ObjectId id;
	/**
	 * Unique ascending index: the database rejects a second campaign with the same campaignId, and
	 * dropDups removes existing duplicates when the index is built.
	 */
	@Indexed(value=IndexDirection.ASC, name="CampaignIndex", unique=true, dropDups=true)
	private String campaignId;
	@Property
	private String pixelId;
	@Property
	private String campaignName;
	
	@Property
	private String domainName;
	@Property
	private String dynamicBannerScriptTag;
	/**
	 * Banner tags are stored as plain strings with no validation here.
	 */
	@Property
	private String dynamicBannerShoppingCartTag;
	@Property
	private String defaultAdForCampaign;
	/**
	 * Morphia's optimistic-lock counter: a save made from a stale copy whose version no longer
	 * matches the stored one fails instead of overwriting newer data.
	 */
	@Version long version;
	
	public String getCampaignName() {
		return campaignName;
	}
	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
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
	public String getDomainName() {
		return domainName;
	}
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	public String getPixelId() {
		return pixelId;
	}
	public void setPixelId(String pixelId) {
		this.pixelId = pixelId;
	}
	public String getDynamicBannerScriptTag() {
		return dynamicBannerScriptTag;
	}
	public void setDynamicBannerScriptTag(String dynamicBannerScriptTag) {
		this.dynamicBannerScriptTag = dynamicBannerScriptTag;
	}
	public String getDynamicBannerShoppingCartTag() {
		return dynamicBannerShoppingCartTag;
	}
	public void setDynamicBannerShoppingCartTag(String dynamicBannerShoppingCartTag) {
		this.dynamicBannerShoppingCartTag = dynamicBannerShoppingCartTag;
	}
	public String getDefaultAdForCampaign() {
		return defaultAdForCampaign;
	}
	public void setDefaultAdForCampaign(String defaultAdForCampaign) {
		this.defaultAdForCampaign = defaultAdForCampaign;
	}
	
	
}
