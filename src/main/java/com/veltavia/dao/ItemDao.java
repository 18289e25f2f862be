/*
 * Query methods over item documents in the catalog database, each building a Morphia query on the
 * datastore and returning the matches. Most lookups filter on the item's site ID plus one other
 * field, trimming both string arguments first, so a null argument throws NullPointerException. The
 * sequence-number and page-URL lookups do not filter by site. Exact lookups compare whole values,
 * while the default-item and description lookups use case-insensitive regular expressions.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.Item;
import com.veltavia.util.MongoDB;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import org.bson.types.ObjectId;

public class ItemDao extends BasicDAO<Item, ObjectId> {

	public ItemDao() {
		super(Item.class, MongoDB.getDataStore(Constants.catalogDBName, Item.class));
	}

	public List<Item> getItems() {
		return find().asList();
	}

	/**
	 * Reduces the page URL to its host and returns the first item whose site ID contains that host
	 * as a whole segment. A malformed URL throws MalformedURLException, and no match yields null.
	 */
	public Item getDefaultItem(String pageURL) throws MalformedURLException {
		URL url = new URL(pageURL);
		String siteURL = url.getHost().replace("www.", "");
		Pattern regExp = Pattern.compile("(^|[/.])" + Pattern.quote(siteURL) + "($|[/:])", Pattern.CASE_INSENSITIVE);
		Item item = ds.find(entityClazz).filter("itemSiteID", regExp).get();
		return item;
	}

	public List<Item> findBySiteID(String siteID) {
		// Trimming means " 42 " finds items stored with site ID "42".
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim()).asList();
		return itemsList;
	}

	public List<Item> findByCategory(String siteID, String itemCategory) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemCategory", itemCategory.trim()).asList();
		return itemsList;
	}

	public List<Item> findByCategoryID(String siteID, String itemCategoryID) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemCategoryID", itemCategoryID.trim()).asList();
		return itemsList;
	}

	public List<Item> findByProductID(String siteID, String itemProductID) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemProductID", itemProductID.trim()).asList();
		return itemsList;
	}

	public List<Item> findBySubcategoryID(String siteID, String itemSubCategoryID) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemSubCategoryID", itemSubCategoryID.trim()).asList();
		return itemsList;
	}

	public List<Item> findBySequenceNumber(Long itemSequenceNumber) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSequenceNumber", itemSequenceNumber).asList();
		return itemsList;
	}

	public List<Item> findByName(String siteID, String itemName) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemName", itemName.trim()).asList();
		return itemsList;
	}

	public List<Item> findByModel(String siteID, String itemModel) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemModel", itemModel.trim()).asList();
		return itemsList;
	}

	public List<Item> findByBrand(String siteID, String itemBrand) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemBrand", itemBrand.trim()).asList();
		return itemsList;
	}

	public List<Item> findByDescription(String siteID, String itemDescription) {
		// The text is matched literally anywhere in the description, ignoring case, so "usb" finds
		// "Fast USB cable".
		Pattern regExp = Pattern.compile(".*" + Pattern.quote(itemDescription) + ".*", Pattern.CASE_INSENSITIVE);
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemDescription", regExp).asList();
		return itemsList;
	}

	/**
	 * Both bounds are inclusive, and a start above the end matches nothing.
	 */
	public List<Item> findByPriceRange(String siteID, double startPrice, double endPrice) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemPrice >=", startPrice).filter("itemPrice <=", endPrice).asList();
		return itemsList;
	}

	public List<Item> findByOfferPriceRange(String siteID, double startPrice, double endPrice) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemOfferPrice >=", startPrice).filter("itemOfferPrice <=", endPrice).asList();
		return itemsList;
	}

	public List<Item> findByDateRange(String siteID, Date startDate, Date endDate) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemSiteID", siteID.trim())
				.filter("itemScannedDate >=", startDate).filter("itemScannedDate <=", endDate).asList();
		return itemsList;
	}

	public List<Item> findByPageURl(String pageURl) {
		List<Item> itemsList = ds.find(entityClazz).filter("itemPageURL", pageURl.trim()).asList();
		return itemsList;
	}
	
}
