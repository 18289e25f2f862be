/*
 * Lists every missed-URL document stored in the catalog database rather than the pixel database.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.MissedURL;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class MissedURLDao extends BasicDAO<MissedURL,ObjectId>{

	public MissedURLDao() {
		super(MissedURL.class, MongoDB.getDataStore(Constants.catalogDBName, MissedURL.class));
	}

	public List<MissedURL> getMissedURLs() {
		return find().asList();
	}

}
