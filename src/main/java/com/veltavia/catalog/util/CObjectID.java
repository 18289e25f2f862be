/*
 * Wraps a string identifier whose text form is that string, returned unchanged.
 */
package com.veltavia.catalog.util;

public class CObjectID {

	private String id;

	public CObjectID(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}

}
