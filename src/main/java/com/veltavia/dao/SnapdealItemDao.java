/*
 * Morphia data-access object for SnapdealItem documents in the catalog database, shared through
 * the instance built when the class loads. Lookups filter itemSiteID either by a regex derived
 * from a page's host or by exact, trimmed site and product IDs.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.SnapdealItem;
import com.veltavia.util.MongoDB;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.regex.Pattern;

import org.bson.types.ObjectId;

public class SnapdealItemDao  extends BasicDAO<SnapdealItem, ObjectId>{
	
	public static SnapdealItemDao instance=new SnapdealItemDao();
	public SnapdealItemDao(){
		super(SnapdealItem.class, 	MongoDB.getDataStore(Constants.catalogDBName,SnapdealItem.class));
	}
	public SnapdealItem getDefaultItem(String pageURL) throws MalformedURLException{
		URL url = new URL(pageURL);
		String siteURL = url.getHost().replace("www.", "");
		Pattern regExp = Pattern.compile("(^|[/.])"+Pattern.quote(siteURL)+"($|[/:])",Pattern.CASE_INSENSITIVE) ; 
		// get() yields the first matching document, or null when none matches.
		SnapdealItem item = ds.find(entityClazz).filter("itemSiteID", regExp).get();
		return item;
		 
	}
	/**
	 * Both arguments are trimmed before an exact match, so a null argument throws
	 * NullPointerException.
	 */
	public List<SnapdealItem> findByProductID(String siteID,String itemProductID){
		List<SnapdealItem> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
										.filter("productID", itemProductID.trim()).asList();
		return itemsList;
	}
	
	public List<SnapdealItem> getItems(){
		return find().asList();
	}
	
	static public SnapdealItemDao INSTANCE(){ 
		return instance;
	}
	public void addItem(SnapdealItem item){
		save(item);
	}
}
