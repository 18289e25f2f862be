/*
 * Looks up catalog items for a site and product ID through a DAO, and turns each item into an
 * ItemMetaInfo. Each ItemMetaInfo is read from a Redis-backed cache when present, and otherwise
 * built from the item's fields and written back to the cache. init must run first, because it
 * loads the configuration and sets the shared DAO and cache client held in static fields. Lookups
 * flow from getItemsInfoFromProductID to getItemsFromProductID, which falls back to a site
 * default, then to getItemsInfo and getItemInfo for each item. Cache errors are caught and logged,
 * so a lookup still returns data built from the DB item.
 */
package com.veltavia.catalog.util;

import com.veltavia.cache.RedisCache;
import com.veltavia.common.ServerCache;
import com.veltavia.dao.ValyooItemDao;
import com.veltavia.db.ValyooItem;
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

public class ValyooCatalogDBUtil {
    /**
     * Shared DAO that is null until init runs, and every lookup and SaveItem dereferences it.
     */
    private static ValyooItemDao itemDaoObj=null;
    
    /**
     * Stays null if init has not run, and getItemInfo then skips both reading and writing the
     * cache.
     */
    private static ServerCache persistentItemMetaInfoCache = null;
    
    private static final Logger LOGGER =LoggerFactory.getLogger(ValyooCatalogDBUtil.class);
    
    public static void init(String configFilePath)throws IOException,HttpException
    {
        ConfigProperties.initialize(configFilePath);
        
        itemDaoObj = new ValyooItemDao();
        
        String cachingServerHostAddress = ConfigProperties.getInstance().getProperty("CachingServerHostAddress");
        // A missing or blank host falls back to the loopback address.
        if(cachingServerHostAddress == null || cachingServerHostAddress.trim().isEmpty())
        {
            cachingServerHostAddress = "127.0.0.1";
        }
        
        // Pool size used when MaxActiveConnectionsInCache is unset or blank, while a non-numeric
        // value makes parseInt throw NumberFormatException out of init.
        int maxActiveConnections = 1000;
        String maxActiveConnectionsStr = ConfigProperties.getInstance().getProperty("MaxActiveConnectionsInCache");
        if(maxActiveConnectionsStr != null && ! maxActiveConnectionsStr.trim().isEmpty())
        {
            maxActiveConnections = Integer.parseInt(maxActiveConnectionsStr.trim());
        }
        
        persistentItemMetaInfoCache = 
                new RedisCache(cachingServerHostAddress.trim(),maxActiveConnections); 
    }
    
    /**
     * Wraps the DAO's default item in a list of zero or one element, so callers get an empty list
     * instead of null when there is no default.
     */
    private static List<ValyooItem> getDefaultItemList(String pageUrl) throws MalformedURLException {
		ValyooItem item = itemDaoObj.getDefaultItem(pageUrl);
		List<ValyooItem> defaultList = new ArrayList<ValyooItem>();
	    if(item != null){
	    	defaultList.add(item);
	    }	    
		return defaultList;
	}
    
    /**
     * Keeps input order and gives one ItemMetaInfo per item, so an empty input yields an empty
     * list.
     */
    private static List<ItemMetaInfo> getItemsInfo(List<ValyooItem> items) {
    	List<ItemMetaInfo> listOfItemMetaInfo = new ArrayList<>();
    	ItemMetaInfo itemMetaInfoObj;
    	for(int itemCount = 0; itemCount < items.size(); itemCount++){
    		itemMetaInfoObj = getItemInfo(items.get(itemCount));
    		listOfItemMetaInfo.add(itemMetaInfoObj);
    	}    	
        return listOfItemMetaInfo;
	}

    private static ItemMetaInfo getItemInfo(ValyooItem item){
    	ItemMetaInfo itemMetaInfoObj = new ItemMetaInfo();
    	HashMap<String, String> map = null;
    	// The cache key is the product URL followed directly by the name, so URL "/p/9" and name
    	// "Watch" give "/p/9Watch", and items sharing both values share one entry.
    	String key = item.getProducturl()+item.getName();
    	if(persistentItemMetaInfoCache != null){
            try {        	
                map = (HashMap<String, String>)persistentItemMetaInfoCache.getCachedObject(key);
            } catch (JedisConnectionException ex) {
                System.out.println("Caching server is down");
            } catch (Exception ex) {
                LOGGER.error(ex.getMessage(), ex);
            }
        }

        // An empty map counts as a miss, so the info is rebuilt from the item and stored again.
        if(map != null && map.isEmpty() == false)// If itemMetaInfo is available in persistentItemMetaInfoCache, then getting meta info from map
        {
            itemMetaInfoObj = ValyooTypeConverterUtil.getItemMetaInfoFromMap(map);
        }else // Else get the meta info from DB.
        {
            
            itemMetaInfoObj.setItemName(item.getName());
            itemMetaInfoObj.setItemProductID(item.getProductID());
            // Price strings are parsed as doubles, and an unparseable value throws
            // NumberFormatException, which is not caught in this method.
            itemMetaInfoObj.setItemPrice(Double.parseDouble(item.getRetailprice()));
            itemMetaInfoObj.setItemOfferPrice(Double.parseDouble(item.getPrice()));
            itemMetaInfoObj.setItemDiscount(Double.parseDouble(item.getDiscount()));
            itemMetaInfoObj.setItemCurrency("Rs.");
            itemMetaInfoObj.setItemPageURL(item.getProducturl());
            // The image list always holds two entries, small image first and big image second.
            List<ImageMetaInfo> listOfImageMetaInfo = new ArrayList<ImageMetaInfo>();
            ImageMetaInfo smallImgObj = new ImageMetaInfo();
            smallImgObj.setFilePath(item.getSmallimage());
            listOfImageMetaInfo.add(smallImgObj);
            ImageMetaInfo bigImgObj = new ImageMetaInfo();
            bigImgObj.setFilePath(item.getBigimage());
            listOfImageMetaInfo.add(bigImgObj);
            itemMetaInfoObj.setListOfImgMetaInfo(listOfImageMetaInfo);
            if(persistentItemMetaInfoCache != null){
                try {
                    // Stores the freshly built info so the next lookup with the same key takes the
                    // map path, and a failed store is only logged.
                    persistentItemMetaInfoCache.storeObjectInCache(key, ValyooTypeConverterUtil.convertItemMetaInfoToMap(itemMetaInfoObj));
                } catch (JedisConnectionException ex) {
                    System.out.println("Caching server is down");
                } catch (Exception ex) {
                    LOGGER.error(ex.getMessage(), ex);
                }
            }
           
        }
    	return itemMetaInfoObj;
	}
    
	public static List<ValyooItem> getItemsFromProductID(String siteID, String prodID) throws IOException{
        List<ValyooItem> itemsList = itemDaoObj.findByProductID(siteID, prodID);
        // When nothing matches the product ID, the site ID is passed as the page URL for the
        // default lookup, so the result can hold one default item or be empty.
        if(itemsList.isEmpty())	itemsList = getDefaultItemList(siteID);
        return itemsList;
    }
    
    
    
    public static List<ItemMetaInfo> getItemsInfoFromProductID(String siteID, String prodID)throws IOException
    {
        List<ValyooItem> itemList = getItemsFromProductID(siteID, prodID);
        List<ItemMetaInfo> listOfItemMetaInfo = getItemsInfo(itemList);
        return listOfItemMetaInfo;
    }
    
    
    /**
     * Saves through the DAO only and leaves the cache untouched, so an entry already cached under
     * the same key keeps its earlier values.
     */
    public static void SaveItem(ValyooItem item){
    	itemDaoObj.save(item);
    }
       
    public static void main(String[] args) throws FilesAuthorizationException, FilesException, IOException, HttpException, InvalidValueException, OperationTimeOut, TException
    {
    	CatalogDBServiceImpl obj = new CatalogDBServiceImpl();
    	
    	// Queries two site and product pairs through the service class, repeating the first pair.
    	List<ItemMetaInfo> list = obj.getItemsInfoFromProdID("http://www.watchkart.com/", "9197");
    	list = obj.getItemsInfoFromProdID("http://www.snapdeal.com/", "68195");
    	list = obj.getItemsInfoFromProdID("http://www.watchkart.com/", "9197");
    }
}
