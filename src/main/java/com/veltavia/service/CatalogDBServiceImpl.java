/*
 * Serves the catalog Thrift interface by delegating each call to static catalog lookup utilities,
 * which the constructor initialises from one properties file. Product-ID lookups are routed by
 * site URL. One site has its own utility, three others share a second, and the rest go to the
 * general one. Page-URL lookups always use the general utility. Any IOException from a lookup is
 * logged and rethrown as InvalidValueException carrying the same message.
 */
package com.veltavia.service;

import com.veltavia.catalog.util.CatalogDBUtil;
import com.veltavia.catalog.util.SnapDealCatalogDBUtil;
import com.veltavia.catalog.util.ValyooCatalogDBUtil;
import com.rackspacecloud.client.cloudfiles.FilesAuthorizationException;
import com.rackspacecloud.client.cloudfiles.FilesException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpException;
import org.apache.thrift.TException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CatalogDBServiceImpl implements CatalogDBService.Iface {
	private static final Logger LOGGER = LoggerFactory
			.getLogger(CatalogDBServiceImpl.class);

	/**
	 * Copies each field of a database item into a new Thrift Item. The chained calls work because
	 * Thrift-generated setters return the object itself.
	 */
	private Item getThriftItem(com.veltavia.db.Item item) {
		Item cItem = new Item();
		cItem.setId(item.getID()).setItemName(item.getItemName())
				.setItemCategory(item.getItemCategory())
				.setItemPrice(item.getItemPrice())
				.setItemOfferPrice(item.getItemOfferPrice())
				.setItemDiscount(item.getItemDiscount())
				.setItemPageURL(item.getItemPageURL())
				.setItemPriceCurrency(item.getItemPriceCurrency())
				.setItemSiteID(item.getItemSiteID());

		return cItem;
	}

	/**
	 * Runs once when AppServer creates the service by reflection. The relative path is resolved
	 * against the process working directory, and any failure here stops the server from starting.
	 */
	public CatalogDBServiceImpl() throws FilesAuthorizationException,
			FilesException, IOException, HttpException {
		CatalogDBUtil.init("config/DB.properties");
		SnapDealCatalogDBUtil.init("config/DB.properties");
		ValyooCatalogDBUtil.init("config/DB.properties");
	}

	@Override
	public void ping() throws TException {
		// Only writes to standard output, so it works as a liveness check that touches no
		// database.
		System.out.println("Getting into ping for CatalogDBService");
	}

	@Override
	public List<ItemMetaInfo> getItemsInfoFromProdID(String siteID,
			String prodID) throws InvalidValueException, OperationTimeOut,
			TException {
		List<ItemMetaInfo> itemMetaInfoList = new ArrayList<ItemMetaInfo>();
		try {
            if (!siteID.endsWith("/")) {
                siteID += "/";
            }
			if (siteID.compareTo("http://www.store-alpha.example/") == 0) {
				itemMetaInfoList = SnapDealCatalogDBUtil
						.getItemsInfoFromProductID(siteID, prodID);
			} else if (siteID.compareTo("http://www.store-beta.example/") == 0
					|| siteID.compareTo("http://www.store-gamma.example/") == 0
					|| siteID.compareTo("http://www.store-delta.example/") == 0) {
				itemMetaInfoList = ValyooCatalogDBUtil
						.getItemsInfoFromProductID(siteID, prodID);
			} else {
				itemMetaInfoList = CatalogDBUtil.getItemsInfoFromProductID(
						siteID, prodID);
			}
		} catch (IOException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new InvalidValueException(ex.getMessage());
		}
		return itemMetaInfoList;
	}

	@Override
	public List<ItemMetaInfo> getItemsInfoFromPageURL(String pageURL)
			throws InvalidValueException, OperationTimeOut, TException {
		List<ItemMetaInfo> itemMetaInfoList = new ArrayList<ItemMetaInfo>();
		try {
			itemMetaInfoList = CatalogDBUtil.getItemsInfoFromPageURL(pageURL);
		} catch (IOException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new InvalidValueException(ex.getMessage());
		}
		return itemMetaInfoList;
	}

	@Override
	public List<Item> getItemsFromURL(String pageURL)
			throws InvalidValueException, OperationTimeOut, TException {
		List<Item> cItemList = new ArrayList<Item>();
		try {
			List<com.veltavia.db.Item> itemList = null;
			itemList = CatalogDBUtil.getItemsFromPageURL(pageURL);
			// Converts each database item in order, so the result keeps the order and length of
			// the utility's list.
			for (int index = 0; index < itemList.size(); index++) {
				cItemList.add(getThriftItem(itemList.get(index)));
			}
		} catch (IOException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new InvalidValueException(ex.getMessage());
		}
		return cItemList;
	}

	@Override
	public String getCategoryFromPageURL(String pageURL)
			throws InvalidValueException, OperationTimeOut, TException {
		String category = "";
		try {
			// On success the utility's value replaces the empty default. On IOException the method
			// throws instead, so the empty string is never returned from that path.
			category = CatalogDBUtil.getCategoryFromPageURL(pageURL);
		} catch (IOException ex) {
			LOGGER.error(ex.getMessage(), ex);
			throw new InvalidValueException(ex.getMessage());
		}
		return category;
	}

}
