/*
 * Morphia entity from the PixelCategory collection that maps a pixel ID to a category. It has no
 * setters, so its values come from the documents Morphia loads.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.bson.types.ObjectId;

@Entity(value = "PixelCategory", noClassnameStored = true)
public class PixelCategory {

	@Id
	private ObjectId id;

	@Property
	private String pixelId;

	@Property
	private String pixelCategory;

	public String getPixelId() {
		return pixelId;
	}

	public String getCategory() {
		return pixelCategory;
	}
}
