/*
 * Visit record in the CookieDB collection for one cookie and pixel, holding request details,
 * category path, product IDs, page URL, visit counts and timing. Most setters and the add methods
 * return this for chaining. Changes made through them stay in memory until the object is saved,
 * where the version field guards against overwriting a newer copy.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;
import com.google.code.morphia.annotations.Version;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.bson.types.ObjectId;

@Entity(value="CookieDB", noClassnameStored=true)
public class CookieDB {

	@Id private ObjectId id;

	@Property
	private String pixelId;

	@Property
	private String cookieId;

	@Property
	private String requestType;
	
	@Property
	private String advertiserID;

	@Property
	private String sectionID;

	@Property
	private String frameIndicationr;
	
	@Property
	private String category;

	@Property
	private String subCategory_01;
	
	@Property
	private String subCategory_02;
	
	/**
	 * Starts as an empty list so addProductID works on a new record without calling setProductID
	 * first.
	 */
	@Embedded
	private List<String> productID = new ArrayList<String>();
	
	@Property
	private String pageURL;
	
	@Property
	private Date dateOfVisit;

	/**
	 * Primitive int, so a record that never had a count set holds 0.
	 */
	@Property
	private int visitCount;
	
	/**
	 * Boxed Long: null means the value was never set, unlike visitCount.
	 */
	@Property
	private Long timeSpentOnPage;

	@Property
	private Long lastVisitedTime;

	/**
	 * Morphia optimistic-lock counter; a save from an outdated copy fails instead of replacing
	 * newer data.
	 */
	@Version long version;
	
	public void setId(ObjectId id) {
	  this.id = id;
	}
	
	public ObjectId getId() {
	  return id;
	}

	public CookieDB setPixelId(String pixelId) {
		this.pixelId = pixelId;
		return this;
	}

	public String getPixelId() {
		return pixelId;
	}

	public CookieDB setCookieId(String cookieId) {
		this.cookieId = cookieId;
		return this;
	}
	
	public String getCookieId() {
		return cookieId;
	}

	public CookieDB setVisitCount(int visitCount) {
		this.visitCount = visitCount;
		return this;
	}

	public int getVisitCount() {
		return visitCount;
	}
	
	/**
	 * Increments the in-memory count only, e.g. a loaded count of 3 becomes 4 and reaches the
	 * database only when the record is saved again.
	 */
	public CookieDB addVisit() {
		this.visitCount++;
		return this;
	}

	public String getCategory() {
		return category;
	}

	public CookieDB setCategory(String category) {
		this.category = category;
		return this;
	}

	public Date getDateOfVisit() {
		return dateOfVisit;
	}

	public CookieDB setDateOfVisit(Date dateOfVisit) {
		this.dateOfVisit = dateOfVisit;
		return this;
	}

	public String getPageURL() {
		return pageURL;
	}

	public CookieDB setPageURL(String pageURL) {
		this.pageURL = pageURL;
		return this;
	}

	public Long getTimeSpentOnPage() {
		return timeSpentOnPage;
	}

	public CookieDB setTimeSpentOnPage(Long timeSpentOnPage) {
		this.timeSpentOnPage = timeSpentOnPage;
		return this;
	}

	public Long getLastVisitedTime() {
		return lastVisitedTime;
	}
	
	/**
	 * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
	 */
	public void setLastVisitedTime(Long lastVisitedTime) {
		this.lastVisitedTime=lastVisitedTime;
	}

	public String getRequestType() {
		return requestType;
	}

	public CookieDB setRequestType(String requestType) {
		this.requestType = requestType;
		return this;
	}

	public String getAdvertiserID() {
		return advertiserID;
	}

	public CookieDB setAdvertiserID(String advertiserID) {
		this.advertiserID = advertiserID;
		return this;
	}

	public String getSectionID() {
		return sectionID;
	}

	public CookieDB setSectionID(String sectionID) {
		this.sectionID = sectionID;
		return this;
	}

	public String getFrameIndicationr() {
		return frameIndicationr;
	}

	public CookieDB setFrameIndicationr(String frameIndicationr) {
		this.frameIndicationr = frameIndicationr;
		return this;
	}

	public String getSubCategory_01() {
		return subCategory_01;
	}

	public CookieDB setSubCategory_01(String subCategory_01) {
		this.subCategory_01 = subCategory_01;
		return this;
	}

	public String getSubCategory_02() {
		return subCategory_02;
	}

	public CookieDB setSubCategory_02(String subCategory_02) {
		this.subCategory_02 = subCategory_02;
		return this;
	}

	public List<String> getProductID() {
		return productID;
	}

	/**
	 * Stores the given list itself, so later changes to the caller's list appear here, and passing
	 * null makes a later addProductID throw NullPointerException.
	 */
	public CookieDB setProductID(List<String> productID) {
		this.productID = productID;
		return this;
	}
	/**
	 * Appends without checking for duplicates, so the same ID added twice is stored twice.
	 */
	public CookieDB addProductID(String productID) {
		this.productID.add(productID);
		return this;
	}
	
}
