/*
 * Morphia entity in SequenceDB that holds a named integer counter. Callers read and set its
 * nextValue and then save it.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.bson.types.ObjectId;

@Entity(value = "SequenceDB", noClassnameStored = true)
public class SequenceDB {

	@Id
	private ObjectId id;

	@Property
	private String sequenceName;

	/**
	 * Starts at 0 on a new instance until setNextValue is called.
	 */
	@Property
	private int nextValue;

	public void setSequenceName(String sequenceName) {
		this.sequenceName = sequenceName;
	}

	public int getNextValue() {
		return nextValue;
	}

	public void setNextValue(int nextValue) {
		this.nextValue = nextValue;
	}
}
