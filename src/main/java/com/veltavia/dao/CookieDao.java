/*
 * Queries cookie visit documents in the pixel database by cookie id, pixel id and page URL,
 * returning lists, single documents, category names or existence flags. Every method builds a
 * fresh Morphia query from the shared datastore, so no state carries over between calls.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.CookieDB;
import com.veltavia.util.MongoDB;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class CookieDao  extends BasicDAO<CookieDB,ObjectId> {

	public static CookieDao instance = new CookieDao();

	public CookieDao() {
		super(CookieDB.class, MongoDB.getDataStore(Constants.pixelDBName, CookieDB.class));
	}

	public List<CookieDB> getCookieInfo() {
		List<CookieDB> cbdList = find().asList();
		System.out.println("Size is " + find().countAll());
		return cbdList;
	}

	public static CookieDao INSTANCE() {
		return instance;
	}

	public List<CookieDB> getCookieDBList(String cookieID,String pixelID) {
		// Sorted by lastVisitedTime descending, so the most recent visit for the cookie and pixel
		// comes first.
		Query<CookieDB> q = ds.createQuery(CookieDB.class).field("cookieId").equal(cookieID)
				.field("pixelId").equal(pixelID).order("-lastVisitedTime");
		return q.asList();
	}

	public List<CookieDB> getByCookieId(String cookieId) {
		System.out.println("Got CookieID = " + cookieId);
		Query<CookieDB> q = ds.createQuery(CookieDB.class).field("cookieId").equal(cookieId);
		return q.asList();
	}
	
	public List<String> getCategoriesForCookie(String cookieId) {
		// Only the category field is loaded, and the query is iterated directly; one entry is
		// added per matching document, duplicates included.
		Query<CookieDB> q = ds.createQuery(CookieDB.class).retrievedFields(true, "category")
				.field("cookieId").equal(cookieId);
		List<String> categoryList = new ArrayList<>();
		for (CookieDB cdb : q) {
			categoryList.add(cdb.getCategory());
		}
		return categoryList;
	}
	
	public List<CookieDB> getByPixelId(String pixelId) {
		Query<CookieDB> q = ds.createQuery(CookieDB.class).field("pixelId").equal(pixelId);
		return q.asList();
	}
	
	public boolean isCookieFound(String cookieId) {
		boolean cookieFound = true;
		// limit(1) suffices because only whether any document exists matters.
		Query<CookieDB> q = ds.createQuery(CookieDB.class).field("cookieId").equal(cookieId).limit(1);
		if (q.asList().size() <= 0) {
			cookieFound = false;
			return false;
		}
		return cookieFound;
	}
	
	public boolean isCookiePixelFound(String cookieId, String pixelId) {
		boolean cookiePairFound = true;
		Query<CookieDB> q = ds.createQuery(CookieDB.class);
		// Unlike isCookieFound there is no limit, so every matching document is loaded before the
		// size test.
		q.and(q.criteria("cookieId").equal(cookieId),
				q.criteria("pixelId").equal(pixelId));
		if (q.asList().size() <= 0) {
			cookiePairFound = false;
			return false;
		}
		return cookiePairFound;
	}
	
	public CookieDB getCookieDB(String cookieId, String pixelId, String pageURL) {
		CookieDB cdb = null;
		Query<CookieDB> q = ds.createQuery(CookieDB.class).limit(1);
		// All three of cookie id, pixel id and page URL must match; null is returned when none
		// does.
		q.and(q.criteria("cookieId").equal(cookieId),
				q.criteria("pixelId").equal(pixelId), q.criteria("pageURL").equal(pageURL));
		List<CookieDB> cDB = q.asList();
		if (cDB.size() > 0) {
			cdb = cDB.get(0);
		}
		return cdb;
	}
}
