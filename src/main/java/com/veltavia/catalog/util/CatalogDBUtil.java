package com.veltavia.catalog.util;

import com.veltavia.cache.RedisCache;
import com.veltavia.common.ServerCache;
import com.veltavia.dao.ItemDao;
import com.veltavia.dao.MissedURLDao;
import com.veltavia.db.Item;
import com.veltavia.db.MissedURL;
import com.veltavia.service.ItemMetaInfo;
import com.veltavia.util.ConfigProperties;
import com.rackspacecloud.client.cloudfiles.FilesAuthorizationException;
import com.rackspacecloud.client.cloudfiles.FilesException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.exceptions.JedisConnectionException;

/**
 * All state is static and set by init. Calling any other method first fails on the null DAOs.
 */
public class CatalogDBUtil {
	
	private static ItemDao itemDaoObj = null;
	private static MissedURLDao missedURLDaoObj = null;
	private static ServerCache persistentItemMetaInfoCache = null;
	private static final Logger LOGGER = LoggerFactory.getLogger(CatalogDBUtil.class);

	/**
	 * 
	 * @param configFilePath
	 * @throws FilesAuthorizationException
	 * @throws FilesException
	 * @throws IOException
	 * @throws HttpException
	 *             This function calls init function for image DB operations
	 *             also.
	 */
	public static void init(String configFilePath)
			throws FilesAuthorizationException, FilesException, IOException,
			HttpException {

		// This runs first because it loads the configuration that the property reads below depend
		// on.
		ImageDBUtil.init(configFilePath);
		
		itemDaoObj = new ItemDao();
		missedURLDaoObj = new MissedURLDao();
		
		// Initialize Caching
		String cachingServerHostAddress = ConfigProperties.getInstance().getProperty("CachingServerHostAddress");
		// A missing or blank host falls back to the loopback address. The value is trimmed before
		// use.
		if(cachingServerHostAddress == null || cachingServerHostAddress.trim().isEmpty())
		{
			// Default IP Address is localhost.
			cachingServerHostAddress = "127.0.0.1";
		}
		int maxActiveConnections = 1000;
		String maxActiveConnectionsStr = ConfigProperties.getInstance().getProperty("MaxActiveConnectionsInCache");
		if(maxActiveConnectionsStr != null && !maxActiveConnectionsStr.trim().isEmpty())
		{
			// Surrounding spaces are ignored, so " 250 " gives 250. A non-numeric value throws
			// NumberFormatException and ends init before the cache is set.
			maxActiveConnections = Integer.parseInt(maxActiveConnectionsStr.trim());
		}

		// The cache is assigned last. If init fails earlier it stays null, and getItemInfo then
		// builds meta info without caching.
		persistentItemMetaInfoCache = new RedisCache(cachingServerHostAddress.trim(),maxActiveConnections);
	}
	
	private static List<Item> getDefaultItemList(String pageUrl) throws MalformedURLException
	{
		Item item = itemDaoObj.getDefaultItem(pageUrl);

		List<Item> defaultList = new ArrayList<Item>();
		// When there is no default item the result is an empty list, never null.
		if(item != null)
		{
			defaultList.add(item);
		}
		return defaultList;
	}

	/**
	 * 
	 * @param items
	 * @return This function finds meta info of all items and store all the
	 *         items meta info in a list
	 */
	private static List<ItemMetaInfo> getItemsInfo(List<Item> items) {
		List<ItemMetaInfo> listOfItemMetaInfo = new ArrayList<ItemMetaInfo>();
		for (int itemCount = 0; itemCount < items.size(); itemCount++) {
			ItemMetaInfo itemMetaInfoObj = getItemInfo(items.get(itemCount));
			listOfItemMetaInfo.add(itemMetaInfoObj);
		}
		return listOfItemMetaInfo;
	}

	/**
	 * 
	 * @param item
	 * @return This function finds meta info of an item, from the cache if
	 *         present, else from the item itself
	 */
	private static ItemMetaInfo getItemInfo(Item item) {
		ItemMetaInfo itemMetaInfoObj = new ItemMetaInfo();
		HashMap<String,String> map = null;
		String key = item.getItemSiteID()+item.getItemCategory()+item.getItemName();
		// Verify whether the data is present in the cache
		// If not, then call the function to fetch data from backend database and then populate in the cache.
		if(persistentItemMetaInfoCache != null)
		{
			try{
				// Any cache failure is only reported and then treated as a miss, so meta info is
				// still built from the item.
				map = (HashMap<String, String>) persistentItemMetaInfoCache.getCachedObject(key);
			}catch (JedisConnectionException ex){
				System.out.println("Caching server is down");
			}catch(Exception ex){
				LOGGER.error(ex.getMessage(), ex);
			}
		}
		
		// An empty cached map counts as a miss.
		if(map != null && !map.isEmpty())
		{
			itemMetaInfoObj = TypeConverterUtil.getItemMetaInfoFromMap(map);
		}
		else
		{
			// Building the image list can upload images that have no file path yet, so a cache
			// miss may cost one upload per image.
			itemMetaInfoObj.setListOfImgMetaInfo(
					ImageDBUtil.saveDBAttachmentsOfItem(item))
					.setItemSequenceNumber(item.getItemSequenceNumber())
					.setItemCategory(item.getItemCategory())
					.setItemProductID(item.getItemProductID())
					.setItemName(item.getItemName())
					.setItemPrice(item.getItemPrice())
					.setItemOfferPrice(item.getItemOfferPrice())
					.setItemDiscount(item.getItemDiscount())
					.setItemCurrency(item.getItemPriceCurrency())
					.setItemPageURL(item.getItemPageURL());
			// Meta info that misses an image which could not be had is not cached, so that a later look-up tries again.
			if(persistentItemMetaInfoCache != null && itemMetaInfoObj.getListOfImgMetaInfoSize() == item.getAttachmentList().size())
			{
				try{
					// A failed store is only reported. The returned meta info is the same either
					// way.
					persistentItemMetaInfoCache.storeObjectInCache(key, TypeConverterUtil.convertItemMetaInfoToMap(itemMetaInfoObj));
				}catch (JedisConnectionException ex){
					System.out.println("Caching server is down");
				}catch(Exception ex){
					LOGGER.error(ex.getMessage(), ex);
				}
				
			}
		}
		
		return itemMetaInfoObj;
	}

	/**
	 * 
	 * @param siteID
	 * @return This function stores all items meta information having the same
	 *         site ID in a list
	 * @throws IOException
	 */
	public static List<ItemMetaInfo> getItemsInfo(String siteID)
			throws IOException {

		List<Item> items = itemDaoObj.findBySiteID(siteID);
		List<ItemMetaInfo> listOfItemInfo = getItemsInfo(items);
		return listOfItemInfo;
	}

	/**
	 * 
	 * @param pageURL
	 * @return this function returns a list of items having same page urls
	 * @throws IOException
	 */
	public static List<Item> getItemsFromPageURL(String pageURL)
			throws IOException {
		List<Item> itemsList = itemDaoObj.findByPageURl(pageURL);
		// An unknown page URL is recorded as missed, with the URL itself as the id. The caller
		// gets the default item, or an empty list when there is none.
		if (itemsList.isEmpty()) {
			
			itemsList = getDefaultItemList(pageURL);
			// Add this missed url to the Database.
			MissedURL url = new MissedURL();
			url.setId(pageURL);
			url.setPageURL(pageURL);
			missedURLDaoObj.save(url);
		}
		return itemsList;
	}

	/**
	 * 
	 * @param siteID
	 * @param prodID
	 * @return Items which has same site ID and product ID
	 * @throws IOException
	 */
	public static List<Item> getItemsFromProductID(String siteID, String prodID)
			throws IOException {
		List<Item> itemsList = itemDaoObj.findByProductID(siteID, prodID);
		if (itemsList.isEmpty()) {
			itemsList = getDefaultItemList(siteID);
		}
		return itemsList;
	}
	
	/**
	 * 
	 * @param pageURL
	 * @return This function returns metainfo of items which has same pageURL
	 * @throws IOException
	 */
	public static List<ItemMetaInfo> getItemsInfoFromPageURL(String pageURL)
			throws IOException {
		List<Item> itemList = getItemsFromPageURL(pageURL);
		List<ItemMetaInfo> listOfItemMetaInfo = getItemsInfo(itemList);
		return listOfItemMetaInfo;
	}
	
	/**
	 * 
	 * @param siteID
	 * @param prodID
	 * @return This function returns metainfo of items which has same siteID and product ID
	 * @throws IOException
	 */
	public static List<ItemMetaInfo> getItemsInfoFromProductID(String siteID,String prodID)
			throws IOException {
		List<Item> itemList = getItemsFromProductID(siteID, prodID);
		List<ItemMetaInfo> listOfItemMetaInfo = getItemsInfo(itemList);
		return listOfItemMetaInfo;
	}
	
	/**
	 * 
	 * @param pageURL
	 * @return This function returns the category of an item using its page url
	 * @throws IOException
	 */
	public static String getCategoryFromPageURL(String pageURL)
			throws IOException {
		// Because this goes through getItemsFromPageURL, an unknown URL is also recorded as
		// missed. No items gives an empty category.
		List<Item> itemsList = getItemsFromPageURL(pageURL);
		String category = "";
		if (itemsList != null && !itemsList.isEmpty())
			category = itemsList.get(0).getItemCategory();	

		return category;
	}

	/**
	 * Every item goes through the cache look-up and may trigger image uploads.
	 */
	public static List<ItemMetaInfo> getItemsInfo() throws IOException
	{
		List<Item> items = itemDaoObj.getItems();
		List<ItemMetaInfo> listOfItemInfo = getItemsInfo(items);
		return listOfItemInfo;
	
	}
	
	/**
	 * @param item
	 * @description This function stores the item passed as parameter to the database
	 */
	public static void SaveItem(Item item) {
		itemDaoObj.save(item);
	}
}
