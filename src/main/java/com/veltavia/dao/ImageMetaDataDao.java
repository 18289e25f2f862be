/*
 * Reads image metadata from its own ImageMetaDataDB database: every document, or the first whose
 * bannerType matches.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.db.ImageMetaData;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class ImageMetaDataDao extends BasicDAO<ImageMetaData,ObjectId>{

	public ImageMetaDataDao() {
		// No shared instance exists, so each construction fetches the datastore again.
		super(ImageMetaData.class, MongoDB.getDataStore("ImageMetaDataDB", ImageMetaData.class));
	}

	public List<ImageMetaData> asList() {
		return find().asList();
	}
	
	public ImageMetaData getImageMetaDataByBannerType(String banner) {
		Query<ImageMetaData> q = ds.createQuery(ImageMetaData.class).field("bannerType").equal(banner)
				.limit(1);
		List<ImageMetaData> categoryList = q.asList();
		ImageMetaData catObj = null;
		// null comes back when no document has the banner type.
		if (categoryList.size() > 0) {
			catObj = categoryList.get(0);
		}
		return catObj;
	}
}
