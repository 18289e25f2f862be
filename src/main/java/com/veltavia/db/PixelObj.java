/*
 * Describes one tracking pixel as a Morphia entity stored in the "PixelDB" collection. It keeps
 * scalar settings such as campaign, tag, domain, category, type and script text, plus three
 * embedded maps. The maps start empty, so add methods work on a new object without any setup. The
 * setters for whole maps replace the stored reference instead of merging entries. The version
 * field lets Morphia reject a save that is based on a stale copy.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Indexed;
import com.google.code.morphia.annotations.Property;
import com.google.code.morphia.annotations.Version;
import com.google.code.morphia.utils.IndexDirection;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.bson.types.ObjectId;

@Entity(value="PixelDB",noClassnameStored=true)
public class  PixelObj {
	@Id
	private ObjectId id;
	
	/**
	 * pixelId is unique across the collection. Building the index with dropDups removes all but
	 * one document for each duplicate id already present.
	 */
	@Indexed(value=IndexDirection.ASC, name="PixelIndex", unique=true, dropDups=true)
	private String pixelId;
	
	@Property
	private String campaignID;
	
	@Property
	private String tagId;
	
	@Property
	private String domainName;
	
	/**
	 * Kept as free text rather than a PixelCat, so any string can be stored here.
	 */
	@Property
	private String pixelCategory;
	
	@Property
	private PixelType pixelType;
	
	@Property
	private String callPixelJS;
	
	@Property
	private String piggybackCall;
	
	/**
	 * Keyed by a data value, with the category it belongs to as the value. addCategory writes
	 * here.
	 */
	@Embedded("categoryMap")
	Map<String,String> categoryMap = new HashMap<String, String>();
	
	/**
	 * Each key maps to a set of pixel ids. No method in this class reads or writes this map.
	 */
	@Embedded("associatedPixels")
	Map<String,Set<String>> associatedPixels = new HashMap<String,Set<String>>();
	
	/**
	 * Arbitrary key-value data for the pixel, which getPixelData reads one key at a time.
	 */
	@Embedded("kvPair")
	Map<String,String> kvPair = new HashMap<String, String>();
	
	//optimistic lock
	@Version
	long version;

	public void setPixelId(String pixelId) {
		this.pixelId = pixelId;
	}

	public String getPixelId() {
		return pixelId;
	}

	public void setTagId(String tagId) {
		this.tagId = tagId;
	}

	public String getTagId() {
		return tagId;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getDomainName() {
		return domainName;
	}

	/**
	 * A repeated key overwrites its earlier value.
	 */
	public void addKVPair(String key, String value){
		kvPair.put(key, value);
	}
	
	/**
	 * Replaces the map outright. Passing null makes later addKVPair and getPixelData calls throw
	 * NullPointerException.
	 */
	public void setKVPair(Map<String,String> kvPair){
		this.kvPair = kvPair;
	}
	
	public Map<String,String> getCategoryMap(){
		return categoryMap;
	}
	
	public void setCategoryMap(Map<String,String> categoryMap){
		this.categoryMap = categoryMap;
	}
	
	public Map<String,String> getKVPair(){
		return kvPair;
	}
	
	/**
	 * Stores the category under the data key, so adding the same data again replaces its earlier
	 * category.
	 */
	public void addCategory(String data, String category){
		categoryMap.put(data, category);
	}
	
	/**
	 * Returns null both for an absent key and for a key stored with a null value.
	 */
	public String getPixelData(String key){
		return kvPair.get(key);
	}

	public void setPixelCategory(String pixelCategory) {
		this.pixelCategory = pixelCategory;
	}

	public String getPixelCategory() {
		return pixelCategory;
	}
	
	public void setId(ObjectId id) {
		this.id = id;
	}

	public ObjectId getId() {
		return id;
	}
	
	public void setCallPixelJS(String callPixelJS) {
		this.callPixelJS = callPixelJS;
	}
	
	public String getCallPixelJS() {
		return callPixelJS;
	}

	public PixelType getPixelType() {
		return pixelType;
	}

	public void setPixelType(PixelType pixelType) {
		this.pixelType = pixelType;
	}

	public String getCampaignID() {
		return campaignID;
	}

	public void setCampaignID(String campaignID) {
		this.campaignID = campaignID;
	}

	public String getPiggybackCall() {
		return piggybackCall;
	}

	public void setPiggybackCall(String piggybackCall) {
		this.piggybackCall = piggybackCall;
	}

}
