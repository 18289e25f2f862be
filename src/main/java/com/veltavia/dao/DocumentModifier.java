/*
 * Generic contract to update documents chosen by a selection string, and to delete them.
 */
package com.veltavia.dao;

import com.google.code.morphia.query.UpdateResults;
import com.mongodb.WriteResult;

public interface DocumentModifier<T> {
	
	public UpdateResults<T> update(String selection, String values);
	
	public WriteResult delete(String selection);

}
