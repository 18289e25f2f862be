/*
 * Looks up website records in the catalog database and translates between a site's name, its
 * sequence number and its banner container name. Each lookup runs an equality query, takes the
 * first document returned and falls back to a marker value when nothing matches.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.WebsiteDB;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class WebsiteDao  extends BasicDAO<WebsiteDB, ObjectId> {

	public static WebsiteDao instance=new WebsiteDao();
	public WebsiteDao(){
		super(WebsiteDB.class, MongoDB.getDataStore(Constants.catalogDBName,WebsiteDB.class));
	}
	
	static public WebsiteDao INSTANCE(){ 
		return instance;
	}
	public List<WebsiteDB> getWebsiteDBInfo(){
		return find().asList();
	}
	public Long  getWebsiteSequenceNumber(String siteName){
		List<WebsiteDB> list = ds.createQuery(WebsiteDB.class).field("siteName").equal(siteName).asList();
		if (list.size() > 0){
			return list.get(0).getSiteSequenceNumber();
		}
		// -1 marks an unknown site name, so callers must test for it rather than for null.
		return new Long(-1);  
	}
	//get website name from website sequence number
	public String  getWebsiteName(Long siteSequenceNumber){
 		List<WebsiteDB> list = ds.createQuery(WebsiteDB.class).field("siteSequenceNumber").equal(siteSequenceNumber ).asList();
		if (list.size() > 0){
			return list.get(0).getSiteName();
		}
		// null when no site carries this sequence number.
		return null;  
	}
	public String  getBannerContainerName(String siteName){
 		List<WebsiteDB> list = ds.createQuery(WebsiteDB.class).field("siteName").equal(siteName).asList();
		if (list.size() > 0){
			return list.get(0).getBannerContainerName();
		}
		return null;  
	}
	
	/**
	 * Works like the name-based overload but is keyed on siteSequenceNumber, and returns null when
	 * nothing matches.
	 */
	public String  getBannerContainerName(Long siteSequenceNumber){
 		List<WebsiteDB> list = ds.createQuery(WebsiteDB.class).field("siteSequenceNumber").equal(siteSequenceNumber).asList();
		if (list.size() > 0){
			return list.get(0).getBannerContainerName();
		}
		return null;  
	}
}
