/*
 * Serves item lookups by site and product ID and turns stored items into ItemMetaInfo records,
 * with a Redis-backed cache in front. init must run first: it loads the configuration and creates
 * the shared DAO and cache held in static fields, which the lookup and save methods read. When a
 * product lookup finds no match, it falls back to the site's default item. Each item's meta info
 * is then read from the cache, or built from the item's own fields and written back. Exceptions
 * from cache calls are caught and logged, so they do not interrupt a lookup.
 */
package com.veltavia.catalog.util;

import com.veltavia.cache.RedisCache;
import com.veltavia.common.ServerCache;
import com.veltavia.dao.SnapdealItemDao;
import com.veltavia.db.ProductImage;
import com.veltavia.db.SnapdealItem;
import com.veltavia.service.CatalogDBServiceImpl;
import com.veltavia.service.ImageMetaInfo;
import com.veltavia.service.InvalidValueException;
import com.veltavia.service.ItemMetaInfo;
import com.veltavia.service.OperationTimeOut;
import com.veltavia.util.ConfigProperties;
import com.rackspacecloud.client.cloudfiles.FilesAuthorizationException;
import com.rackspacecloud.client.cloudfiles.FilesException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.HttpException;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redis.clients.jedis.exceptions.JedisConnectionException;

public class SnapDealCatalogDBUtil 
{
	/**
	 * Null until init runs, so any lookup or save before that throws NullPointerException.
	 */
	private static SnapdealItemDao itemDaoObj = null;
	/**
	 * When this is null, getItemInfo skips both the cache read and the cache write and builds
	 * every record from the item itself.
	 */
	private static ServerCache persistentItemMetaInfoCache = null;
	private static final Logger LOGGER = LoggerFactory.getLogger(SnapDealCatalogDBUtil.class);
	/**
	 * 
	 * @param configFilePath
	 * @throws IOException
	 * @throws HttpException
	 *             This function initializes the configuration, the item DAO
	 *             and the cache.
	 */
	public static void init(String configFilePath) throws IOException, HttpException 
	{		
		ConfigProperties.initialize(configFilePath);
		itemDaoObj = new SnapdealItemDao();
		// Initialize Caching
		String cachingServerHostAddress = ConfigProperties.getInstance().getProperty("CachingServerHostAddress");
		// A blank or whitespace-only value counts as missing, so the cache connects to the local
		// host.
		if(cachingServerHostAddress == null || cachingServerHostAddress.trim().isEmpty())
		{
			// Default IP Address is localhost.
			cachingServerHostAddress = "127.0.0.1";
		}
		int maxActiveConnections = 1000;
		String maxActiveConnectionsStr = ConfigProperties.getInstance().getProperty("MaxActiveConnectionsInCache");
		if(maxActiveConnectionsStr != null && !maxActiveConnectionsStr.trim().isEmpty())
		{
			// A non-integer value throws NumberFormatException out of init after the DAO is
			// created but before the cache exists, which leaves the cache null.
			maxActiveConnections = Integer.parseInt(maxActiveConnectionsStr.trim());
		}

		persistentItemMetaInfoCache = new RedisCache(cachingServerHostAddress.trim(),maxActiveConnections);

	}

	/**
	 * Wraps the DAO's default item in a list, so callers get an empty list rather than null when
	 * there is no default.
	 */
	private static List<SnapdealItem> getDefaultItemList(String pageUrl) throws MalformedURLException
	{
		SnapdealItem item = itemDaoObj.getDefaultItem(pageUrl);

		List<SnapdealItem> defaultList = new ArrayList<SnapdealItem>();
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
	private static List<ItemMetaInfo> getItemsInfo(List<SnapdealItem> items) {
		List<ItemMetaInfo> listOfItemMetaInfo = new ArrayList<ItemMetaInfo>();
		// Produces one entry per item, in input order.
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
	private static ItemMetaInfo getItemInfo(SnapdealItem item) 
	{
		ItemMetaInfo itemMetaInfoObj = new ItemMetaInfo();
		HashMap<String,String> map = null;
		// The key is the page URL followed directly by the name, with no separator. For example,
		// page URL "p/" and name "Shoe" give "p/Shoe", so two items whose URL and name join to the
		// same string share one cache entry.
		String key = item.getPageUrl()+item.getName();
		if(persistentItemMetaInfoCache != null)
		{
			try{
				// The cached object is cast to HashMap. An object of another type lands in the
				// generic catch and is logged, and the record is then built from the item's own
				// fields.
				map = (HashMap<String, String>) persistentItemMetaInfoCache.getCachedObject(key);
			}catch (JedisConnectionException ex){
				System.out.println("Caching server is down");
			}catch(Exception ex){
				LOGGER.error(ex.getMessage(), ex);
			}
		}
		
		// An empty cached map counts as a miss, so the record is rebuilt and the cache entry
		// overwritten.
		if(map != null && !map.isEmpty())
		{
			itemMetaInfoObj = SnapdealTypeConverterUtil.getItemMetaInfoFromMap(map);
		}
		else
		{
			itemMetaInfoObj.setItemName(item.getName());
			itemMetaInfoObj.setItemProductID(item.getProductID());
			// Price, selling price and discount arrive as strings. Double.parseDouble throws on
			// null or non-numeric text, the exception leaves this method uncaught, and no cache
			// entry is written.
			itemMetaInfoObj.setItemPrice(Double.parseDouble(item.getPrice()));
			itemMetaInfoObj.setItemOfferPrice(Double.parseDouble(item.getSellingPrice()));
			itemMetaInfoObj.setItemDiscount(Double.parseDouble(item.getDiscount()));
			// The currency is fixed here rather than read from the item.
			itemMetaInfoObj.setItemCurrency("Rs");
			itemMetaInfoObj.setItemPageURL(item.getPageUrl());
			List<ImageMetaInfo> listOfImageMetaInfo = new ArrayList<ImageMetaInfo>();
			List<ProductImage> listOfImages = item.getProductImages();
			for(int index =0 ; index < listOfImages.size() ; index ++)
			{
				ImageMetaInfo imgObj = new ImageMetaInfo();
				imgObj.setFilePath(listOfImages.get(index).getUrl());
				listOfImageMetaInfo.add(imgObj);
			}
			itemMetaInfoObj.setListOfImgMetaInfo(listOfImageMetaInfo);
			
			if(persistentItemMetaInfoCache != null)
			{
				try{
					// The entry is written only after the full record, images included, is built.
					// A failed write is logged, and the built record is still returned.
					persistentItemMetaInfoCache.storeObjectInCache(key, SnapdealTypeConverterUtil.convertItemMetaInfoToMap(itemMetaInfoObj));
				}catch (JedisConnectionException ex){
					System.out.println("Caching server is down");
				}catch(Exception ex){
					LOGGER.error(ex.getMessage(), ex);
				}
			}
		}
		
		return itemMetaInfoObj;
	}
	
	public static List<SnapdealItem> getItemsFromProductID(String siteID, String prodID)
			throws IOException {
		List<SnapdealItem> itemsList = itemDaoObj.findByProductID(siteID, prodID);
		// If the site has no default item either, an empty list is returned.
		if (itemsList.isEmpty()) {
			// The site ID is passed to the DAO as the page URL for its default-item lookup.
			itemsList = getDefaultItemList(siteID);
		}		
		return itemsList;
	}
	

	public static List<ItemMetaInfo> getItemsInfoFromProductID(String siteID,String prodID)
			throws IOException {
		List<SnapdealItem> itemList = getItemsFromProductID(siteID, prodID);
		List<ItemMetaInfo> listOfItemMetaInfo = getItemsInfo(itemList);
		return listOfItemMetaInfo;
	}
	
	/**
	 * Persists through the shared DAO without updating or removing the item's cache entry.
	 */
	public static void SaveItem(SnapdealItem item) {
		itemDaoObj.save(item);
	}
	
	/**
	 * Issues three lookups through the service, the third repeating the first one's arguments, and
	 * discards the results.
	 */
	public static void main(String args[]) throws FilesAuthorizationException, FilesException, IOException, HttpException, InvalidValueException, OperationTimeOut, TException
	{
		CatalogDBServiceImpl obj = new CatalogDBServiceImpl();
		List<ItemMetaInfo> list = obj.getItemsInfoFromProdID("http://www.shop-one.example/", "9197");
		  list = obj.getItemsInfoFromProdID("http://www.shop-two.example/", "68195");
		  list = obj.getItemsInfoFromProdID("http://www.shop-one.example/", "9197");
	}
}
