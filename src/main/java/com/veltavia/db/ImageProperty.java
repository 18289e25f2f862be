/*
 * Holds a start and an end coordinate for an image as strings that Morphia stores embedded inside
 * a parent document. Each coordinate is kept whole and is only split into its X and Y parts when
 * one of the split getters is called.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Property;

@Embedded
public class ImageProperty {
	@Property
	private String imageStartCoordinate;
	@Property
	private String imageEndCoordinate;

	@Override
	public String toString() {
		return "ImageProperty [imageStartCoordinate=" + imageStartCoordinate
				+ ", imageEndCoordinate=" + imageEndCoordinate + "]";
	}

	public ImageProperty() {
	}

	public ImageProperty(String start, String end) {
		this.imageStartCoordinate = start;
		this.imageEndCoordinate = end;
	}

	public String getImageStartCoordinate() {
		return imageStartCoordinate;
	}

	public void setImageStartCoordinate(String imageStartCoordinate) {
		this.imageStartCoordinate = imageStartCoordinate;
	}

	public String getImageEndCoordinate() {
		return imageEndCoordinate;
	}

	public void setImageEndCoordinate(String imageEndCoordinate) {
		this.imageEndCoordinate = imageEndCoordinate;
	}

	/**
	 * Each coordinate is expected as width and height joined by a lowercase "x", so "10x20" gives
	 * X "10" and Y "20". The split is case-sensitive, so "10X20" does not split on the uppercase
	 * letter.
	 */
	public String getStartXCoordinate() {
		return this.imageStartCoordinate.split("x")[0];
	}

	/**
	 * Index 1 exists only when the string contains an "x". A value such as "10" throws
	 * ArrayIndexOutOfBoundsException, and a null coordinate throws NullPointerException.
	 */
	public String getStartYCoordinate() {
		return this.imageStartCoordinate.split("x")[1];
	}

	public String getEndXCoordinate() {
		return this.imageEndCoordinate.split("x")[0];
	}

	public String getEndYCoordinate() {
		return this.imageEndCoordinate.split("x")[1];
	}
}
