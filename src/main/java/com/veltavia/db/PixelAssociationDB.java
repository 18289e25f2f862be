/*
 * Maps one pixel to another as a Morphia entity in the "PixelAssociationDB" collection. Each
 * document holds one source and target pixel-id pair. No class name is stored, so documents read
 * back only as this type.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.bson.types.ObjectId;

@Entity(value = "PixelAssociationDB", noClassnameStored = true)
public class PixelAssociationDB {

	/**
	 * The MongoDB document key, filled in on save when left null.
	 */
	@Id
	private ObjectId id;

	@Property
	private String srcPixelId;

	/**
	 * Holds an id string only, not a reference, so nothing checks that the pixel exists.
	 */
	@Property
	private String tgtPixelId;
	
	public String getTgtPixelId() {
		return tgtPixelId;
	}

	public void setTgtPixelId(String tgtPixelId) {
		this.tgtPixelId = tgtPixelId;
	}

	public String getSrcPixelId() {
		return srcPixelId;
	}

	public void setSrcPixelId(String srcPixelId) {
		this.srcPixelId = srcPixelId;
	}

	public ObjectId getId() {
		return id;
	}

	public void setId(ObjectId id) {
		this.id = id;
	}
}
