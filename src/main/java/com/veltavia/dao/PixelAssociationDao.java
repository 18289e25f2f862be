/*
 * Looks up directed links between pixels in the pixel database, following them from source to
 * targets or from target back to sources.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.PixelAssociationDB;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class PixelAssociationDao  extends BasicDAO<PixelAssociationDB, ObjectId> {

	public static PixelAssociationDao instance = new PixelAssociationDao();

	public PixelAssociationDao() {
		super(PixelAssociationDB.class, MongoDB.getDataStore(Constants.pixelDBName, PixelAssociationDB.class));
	}

	public List<PixelAssociationDB> getCookieAssociation() {
		return find().asList();
	}

	public static PixelAssociationDao INSTANCE() {
		return instance;
	}
	
	public List<PixelAssociationDB> getTgtAssociationPixels(String srcPixelId) {
		// Only tgtPixelId is loaded, so the returned objects carry the targets linked from
		// srcPixelId and little else.
		Query<PixelAssociationDB> q = ds.createQuery(PixelAssociationDB.class)
				.retrievedFields(true, "tgtPixelId").field("srcPixelId").equal(srcPixelId);
		return q.asList();
	}
	
	public List<PixelAssociationDB> getSrcAssociatedPixels(String tgtPixelId) {
		// Mirror of getTgtAssociationPixels: only srcPixelId is loaded, giving every source linked
		// to tgtPixelId.
		Query<PixelAssociationDB> q = ds.createQuery(PixelAssociationDB.class)
				.retrievedFields(true, "srcPixelId").field("tgtPixelId").equal(tgtPixelId);
		return q.asList();
	}
}
