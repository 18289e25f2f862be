/*
 * Document in the CookieAssociationDB collection tying a pixel to a cookie with its last access
 * time and last visited page. Setters return this, so a record can be built in one chained
 * expression.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;
import com.google.code.morphia.annotations.Version;

@Entity(value="CookieAssociationDB", noClassnameStored=true)
public class CookieAssociationDB {

	/**
	 * The key is a String supplied through setId rather than a generated ObjectId.
	 */
	@Id private String id;
	@Property
	private String pixelId;
	
	@Property
	private String cookieId;
	
	/**
	 * Kept as a nullable Long, so an unset time stays null rather than zero.
	 */
	@Property
	private Long lastAccessTime;
	
	@Property
	private String lastVisitedPage;
	
	/**
	 * Optimistic-lock counter maintained by Morphia on each save; saving a stale copy fails.
	 */
	@Version long version;

	public String getId() {
		return id;
	}

	public CookieAssociationDB setId(String id) {
		this.id = id;
		return this;
	}

	public String getPixelId() {
		return pixelId;
	}

	public CookieAssociationDB setPixelId(String pixelId) {
		this.pixelId = pixelId;
		return this;
	}

	public String getCookieId() {
		return cookieId;
	}

	public CookieAssociationDB setCookieId(String cookieId) {
		this.cookieId = cookieId;
		return this;
	}

	public Long getLastAccessTime() {
		return lastAccessTime;
	}

	public CookieAssociationDB setLastAccessTime(Long lastAccessTime) {
		this.lastAccessTime = lastAccessTime;
		return this;
	}

	public String getLastVisitedPage() {
		return lastVisitedPage;
	}

	public CookieAssociationDB setLastVisitedPage(String lastVisitedPage) {
		this.lastVisitedPage = lastVisitedPage;
		return this;
	}
		
}
