/*
 * Embedded Morphia value holding one image URL, stored inside a parent document rather than in its
 * own collection.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Property;

@Embedded
public class ProductImage {

	@Property
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
