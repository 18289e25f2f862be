/*
 * Reads category documents from the pixel database: getPixel returns every category,
 * getCategoryByName the first whose categoryName equals the given name.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.Category;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class CategoryDao extends BasicDAO<Category,ObjectId>{

	public static CategoryDao instance = new CategoryDao();

	public CategoryDao() {
		super(Category.class, MongoDB.getDataStore(Constants.pixelDBName, Category.class));
	}

	public List<Category> getPixel() {
		return find().asList();
	}
	
	public static CategoryDao INSTANCE() {
		return instance;
	}
	
	public Category getCategoryByName(String categoryName) {
		// limit(1) fetches at most one document; an unmatched name leaves catObj null, which is
		// returned.
		Query<Category> q = ds.createQuery(Category.class).field("categoryName").equal(categoryName).limit(1);
		List<Category> categoryList = q.asList();
		Category catObj = null;
		if (categoryList.size() > 0) {
			catObj = categoryList.get(0);
		}
		return catObj;
	}

}
