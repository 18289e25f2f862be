/*
 * Morphia entity in the MissedURL collection that stores one page URL and is keyed by a string ID
 * the caller supplies, not a generated ObjectId.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

@Entity(value = "MissedURL", noClassnameStored = true)
public class MissedURL {

	@Id
	private String id;

	@Property
	private String pageURL;

	public void setId(String id) {
		this.id = id;
	}

	public void setPageURL(String pageURL) {
		this.pageURL = pageURL;
	}
}
