/*
 * Maps pixels to categories in the pixel database both ways: categories for one pixel, and pixels
 * having any of several categories.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Criteria;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.PixelCategory;
import com.veltavia.util.MongoDB;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class PixelCategoryDao  extends BasicDAO<PixelCategory, ObjectId> {

	public static PixelCategoryDao instance = new PixelCategoryDao();

	public PixelCategoryDao() {
		super(PixelCategory.class, MongoDB.getDataStore(Constants.pixelDBName, PixelCategory.class));
	}

	public List<PixelCategory> getPixelCategory() {
		return find().asList();
	}

	public static PixelCategoryDao INSTANCE() {
		return instance;
	}
	
	public List<String> getCategoryForPixel(String pixelId) {
		List<String> catList = new ArrayList<>();
		// One category string per matching document, in query order; an unknown pixel yields an
		// empty list.
		Query<PixelCategory> q = ds.createQuery(PixelCategory.class).field("pixelId").equal(pixelId);
		List<PixelCategory> categoryList = q.asList();
		for (PixelCategory pc : categoryList) {
			catList.add(pc.getCategory());
		}
		return catList;
	}
		
	/**
	 * For categories "a" and "b" the query is pixelCategory = a OR pixelCategory = b, and a pixel
	 * stored with both appears twice since duplicates are not removed.
	 */
	public List<String> getPixelByCategories(String... categories) {
		List<String> pixelList = new ArrayList<>();
		Query<PixelCategory> q = ds.createQuery(PixelCategory.class);
		// a pixel matches if it has any one of the given categories
		List<Criteria> orCriteria = new ArrayList<>();
		for (String cat : categories) {
			orCriteria.add(q.criteria("pixelCategory").equal(cat));
		}
		// With no categories passed, no filter is added and the pixel id of every document is
		// returned.
		if (!orCriteria.isEmpty()) {
			q.or(orCriteria.toArray(new Criteria[0]));
		}
		List<PixelCategory> categoryList = q.asList();
		for (PixelCategory pc : categoryList) {
			pixelList.add(pc.getPixelId());
		}
		return pixelList;
	}
	
}
