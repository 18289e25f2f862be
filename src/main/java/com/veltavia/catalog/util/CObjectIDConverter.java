/*
 * Maps CObjectID fields to and from plain strings for Morphia persistence: encode stores the
 * value's string form, and decode rebuilds a CObjectID from that string.
 */
package com.veltavia.catalog.util;

import com.google.code.morphia.converters.SimpleValueConverter;
import com.google.code.morphia.converters.TypeConverter;
import com.google.code.morphia.mapping.MappedField;
import com.google.code.morphia.mapping.MappingException;

public class CObjectIDConverter extends TypeConverter implements SimpleValueConverter {
	
	public CObjectIDConverter() {
		super(new Class[] { CObjectID.class });
	}
	
	@Override
	public Object decode(Class targetClass, Object fromDBObject,
			MappedField optionalExtraInfo) throws MappingException {
		// The stored value must be a String, or the cast throws ClassCastException.
		return new CObjectID((String)fromDBObject);
	}

	@Override
	public Object encode(Object value, MappedField optionalExtraInfo) {
		return value.toString();
	}

}
