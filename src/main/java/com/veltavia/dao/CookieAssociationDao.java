/*
 * Reads cookie-to-pixel association documents from the pixel database, either all of them or those
 * matching one cookie id and pixel id.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.CookieAssociationDB;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class CookieAssociationDao  extends BasicDAO<CookieAssociationDB, ObjectId> {

	public static CookieAssociationDao instance = new CookieAssociationDao();

	public CookieAssociationDao() {
		super(CookieAssociationDB.class, MongoDB.getDataStore(Constants.pixelDBName, CookieAssociationDB.class));
	}

	public static CookieAssociationDao INSTANCE() {
		return instance;
	}

	public List<CookieAssociationDB> getCookieAssociationInfo() {
		List<CookieAssociationDB> cbdList = find().asList();
		// countAll issues a second query just for the printed size; the returned list comes from
		// the first query.
		System.out.println("Size is " + find().countAll());
		return cbdList;
	}

	public List<CookieAssociationDB> getCookieAssociationDBList(String cookieID,String pixelID) {
		// Chained field conditions are combined with AND, so both ids must match; an empty list
		// means no association.
		Query<CookieAssociationDB> q = ds.createQuery(CookieAssociationDB.class).field("cookieId")
				.equal(cookieID).field("pixelId").equal(pixelID);
		return q.asList();
	}
}
