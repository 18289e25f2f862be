/*
 * Morphia data-access object for ValyooItem documents in the catalog database, shared through the
 * instance built when the class loads. Items are found by a host-derived itemSiteID regex or by
 * exact, trimmed site and product IDs.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.ValyooItem;
import com.veltavia.util.MongoDB;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import org.bson.types.ObjectId;

public class ValyooItemDao  extends BasicDAO<ValyooItem, ObjectId>{
	
	public static ValyooItemDao instance=new ValyooItemDao();
	public ValyooItemDao(){
		super(ValyooItem.class, 	MongoDB.getDataStore(Constants.catalogDBName,ValyooItem.class));
	}
	public ValyooItem getDefaultItem(String pageURL) throws MalformedURLException{
		URL url = new URL(pageURL);
		String siteURL = url.getHost().replace("www.", "");
		// The quoted host must be bounded by start, '/' or '.' before and end, '/' or ':' after,
		// so example.com matches example.com:8080 but not example.community.
		Pattern regExp = Pattern.compile("(^|[/.])"+Pattern.quote(siteURL)+"($|[/:])",Pattern.CASE_INSENSITIVE) ; 
		// Returns null when no document's itemSiteID matches.
		ValyooItem item = ds.find(entityClazz).filter("itemSiteID", regExp).get();
		return item;
		 
	}
	/**
	 * Null arguments throw NullPointerException from trim().
	 */
	public List<ValyooItem> findByProductID(String siteID,String itemProductID){
		List<ValyooItem> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
										.filter("productID", itemProductID.trim()).asList();
		return itemsList;
	}
	
	public List<ValyooItem> getItems(){
		return find().asList();
	}
	
	static public ValyooItemDao INSTANCE(){ 
		return instance;
	}
	public void addItem(ValyooItem item){
		save(item);
	}
}
