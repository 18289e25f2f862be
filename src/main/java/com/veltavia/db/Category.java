/*
 * Morphia entity stored in the CategoryDB collection that holds one category name under a
 * generated ObjectId; documents do not record the class name.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.bson.types.ObjectId;

@Entity(value = "CategoryDB", noClassnameStored = true)
public class Category {

	@Id
	private ObjectId id;

	@Property
	private String categoryName;

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
}
