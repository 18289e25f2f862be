/*
 * Reads and changes PixelObj documents in the pixel database through Morphia, sharing one instance
 * that is built when the class loads. Lookups filter on pixelId, pixelCategory or campaignID and
 * return lists. Update and delete take a text selection of comma-separated field=value pairs and
 * join the pairs with AND into one query.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Criteria;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.google.code.morphia.query.UpdateResults;
import com.mongodb.WriteResult;
import com.veltavia.common.Constants;
import com.veltavia.db.PixelObj;
import com.veltavia.util.MongoDB;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

public class PixelDao  extends BasicDAO<PixelObj, ObjectId> implements DocumentModifier<PixelObj>{

	public static PixelDao instance=new PixelDao();
	public PixelDao(){
		super(PixelObj.class, MongoDB.getDataStore(Constants.pixelDBName,PixelObj.class));
	}
	public List<PixelObj> getPixel(){
		return find().asList();
	}
	static public PixelDao INSTANCE(){ 
		return instance;
	}
	public PixelObj getByPixelId(String pixelId){
		
		// limit(1) fetches at most one document; if several share the id, whichever the server
		// returns first wins, and null means no match.
		Query<PixelObj> q = ds.createQuery(PixelObj.class).field("pixelId").equal(pixelId).limit(1);
		List<PixelObj> pixelObjList=q.asList();
		PixelObj pixelObj=null;
		if(pixelObjList.size()>0){
			pixelObj=pixelObjList.get(0);
		}
		return pixelObj;
	}
	
	public List<PixelObj> getPixelByCategory(String category){
		Query<PixelObj> q = ds.createQuery(PixelObj.class).field("pixelCategory").equal(category);
		List<PixelObj> pixelObjList=q.asList();
		return pixelObjList;
	}
	public List<PixelObj> getPixelByMultiCategory(String ...categories){
		Query<PixelObj> q = ds.createQuery(PixelObj.class);
		List<Criteria> anyCategory = new ArrayList<Criteria>();
		for (String cat : categories) {
			anyCategory.add(q.criteria("pixelCategory").equal(cat));
		}
		// Joining the per-category criteria with or() matches a pixel in any listed category, e.g.
		// ("a","b") returns pixels whose pixelCategory is a or b.
		q.or(anyCategory.toArray(new Criteria[0]));
		List<PixelObj> pixelObjList=q.asList();
		return pixelObjList;
	}
	public List<PixelObj> getPixelForCampaign(String campaignID){
		Query<PixelObj> q = ds.createQuery(PixelObj.class).field("campaignID").equal(campaignID);
		List<PixelObj> pixelObjList=q.asList();
		return pixelObjList;
	}
	@Override
	public UpdateResults<PixelObj> update(String selection, String values) {
		String[] individualKeys=selection.split(",");
		Query<PixelObj> query = ds.createQuery(PixelObj.class);
		for(String key: individualKeys){
			// Each pair splits at its first "=", so "pixelId=p=1" filters pixelId on "p=1", and a
			// pair with no "=" throws ArrayIndexOutOfBoundsException; values cannot hold commas,
			// since commas separate pairs.
			query.and(query.criteria(key.split("=")[0]).equal(key.split("=", 2)[1]));
		}
		String []individualValues=values.split(",");
		UpdateOperations<PixelObj> ops = ds.createUpdateOperations(PixelObj.class);
		for(String value: individualValues){
			// Each value is stored as a String, whatever the field's declared type.
			ops.set( value.split("=")[0] ,value.split("=", 2)[1] );
		}
		return ds.update(query, ops);
	}
	@Override
	public WriteResult delete(String selection) {
		String[] individualKeys=selection.split(",");
		Query<PixelObj> query = ds.createQuery(PixelObj.class);
		for(String key: individualKeys){
			query.and(query.criteria(key.split("=")[0]).equal(key.split("=", 2)[1]));
		}
		// Uses the same selection grammar as update and removes every document that matches all
		// the pairs.
		return ds.delete(query);
	}
}
