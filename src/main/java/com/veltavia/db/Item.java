/*
 * Stores one product listing: site, product and category ids, name, model, brand, description,
 * prices, currency, page URL and scan time, with its image attachments. It can also be turned into
 * a flat map of strings and back. toHashMap writes each field as a string: numbers through
 * toString, the scan date as epoch milliseconds, and the attachments joined by "##" in
 * DBAttachment's text form. getItemFromMap reverses this and leaves a field null wherever the map
 * has no value for it. Every setter except setID returns the item for chaining.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Stored in the "Items" collection with no class-name field in each document.
 */
@Entity(value="Items",noClassnameStored=true)
public class Item implements Comparable<Item>{
	@Id
	private String id;
	@Property 
	private Long itemSequenceNumber;
	@Property 
	private String itemProductID;
	@Property
	private String itemSiteID;
	@Property 
	private String itemCategoryID;
	@Property 
	private String itemSubCategoryID;
	@Property 
	private String itemCategory;
	@Property 
	private String itemName;
	@Property 
	private String itemModel;
	@Property 
	private String itemBrand;
	@Property 
	private String itemDescription;
	@Property 
	private Double itemPrice;
	@Property 
	private Double itemOfferPrice;
	@Property 
	private Double itemDiscount;
	@Property 
	private String itemPriceCurrency;
	@Property 
	private String itemPageURL;
	@Property 
	private Date itemScannedDate;
	
	/**
	 * Attachments are embedded under "itemImages". The list starts empty so that addAttachment and
	 * toHashMap work on a new item; a null passed to setAttachmentList would make both throw
	 * NullPointerException.
	 */
	@Embedded(value="itemImages")
	private ArrayList<DBAttachment> attachmentList=new ArrayList<DBAttachment>();

	/**
	 * Every pair compares as equal, so a stable sort such as Collections.sort leaves a list of
	 * items in its existing order.
	 */
	public int compareTo(Item o) {
		return 0;
	}

	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public Long getItemSequenceNumber() {
		return itemSequenceNumber;
	}

	public Item setItemSequenceNumber(Long itemSequenceNumber) {
		this.itemSequenceNumber = itemSequenceNumber;
		return this;
	}

	public String getItemProductID() {
		return itemProductID;
	}

	public Item setItemProductID(String itemProductID) {
		this.itemProductID = itemProductID;
		return this;
	}

	public String getItemSiteID() {
		return itemSiteID;
	}

	public Item setItemSiteID(String itemSiteID) {
		this.itemSiteID = itemSiteID;
		return this;
	}

	public String getItemCategoryID() {
		return itemCategoryID;
	}

	public Item setItemCategoryID(String itemCategoryID) {
		this.itemCategoryID = itemCategoryID;
		return this;
	}

	public String getItemSubCategoryID() {
		return itemSubCategoryID;
	}

	public Item setItemSubCategoryID(String itemSubCategoryID) {
		this.itemSubCategoryID = itemSubCategoryID;
		return this;
	}

	public String getItemCategory() {
		return itemCategory;
	}

	public Item setItemCategory(String itemCategory) {
		this.itemCategory = itemCategory;
		return this;
	}

	public String getItemName() {
		return itemName;
	}

	public Item setItemName(String itemName) {
		this.itemName = itemName;
		return this;
	}

	public String getItemModel() {
		return itemModel;
	}

	public Item setItemModel(String itemModel) {
		this.itemModel = itemModel;
		return this;
	}

	public String getItemBrand() {
		return itemBrand;
	}

	public Item setItemBrand(String itemBrand) {
		this.itemBrand = itemBrand;
		return this;
	}

	public String getItemDescription() {
		return itemDescription;
	}

	public Item setItemDescription(String itemDescription) {
		this.itemDescription = itemDescription;
		return this;
	}

	public Double getItemPrice() {
		return itemPrice;
	}

	public Item setItemPrice(Double itemPrice) {
		this.itemPrice = itemPrice;
		return this;
	}

	public Double getItemOfferPrice() {
		return itemOfferPrice;
	}

	public Item setItemOfferPrice(Double itemOfferPrice) {
		this.itemOfferPrice = itemOfferPrice;
		return this;
	}

	public Double getItemDiscount() {
		return itemDiscount;
	}

	public Item setItemDiscount(Double itemDiscount) {
		this.itemDiscount = itemDiscount;
		return this;
	}

	public String getItemPriceCurrency() {
		return itemPriceCurrency;
	}

	public Item setItemPriceCurrency(String itemPriceCurrency) {
		this.itemPriceCurrency = itemPriceCurrency;
		return this;
	}

	public String getItemPageURL() {
		return itemPageURL;
	}

	public Item setItemPageURL(String itemPageURL) {
		this.itemPageURL = itemPageURL;
		return this;
	}

	public Date getItemScannedDate() {
		return itemScannedDate;
	}

	public Item setItemScannedDate(Date itemScannedDate) {
		this.itemScannedDate = itemScannedDate;
		return this;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this item.
	 */
	public List<DBAttachment> getAttachmentList() {
		return attachmentList;
	}

	public Item setAttachmentList(ArrayList<DBAttachment> attachmentList) {
		this.attachmentList = attachmentList;
		return this;
	}

	public Item addAttachment(DBAttachment attachment){
		attachmentList.add(attachment);
		return this;
	}
	
	public static Item getItemFromMap(HashMap<String, String> map) {
		Item item = new Item();

		// setID returns void, so it cannot start a setter chain.
		item.setID(map.get("id"));
		item.setItemSiteID(map.get("itemSiteID"));
		item.setItemProductID(map.get("itemProductID"));
		item.setItemCategoryID(map.get("itemCategoryID"));
		item.setItemSubCategoryID(map.get("itemSubCategoryID"));
		item.setItemCategory(map.get("itemCategory"));
		item.setItemName(map.get("itemName"));
		item.setItemModel(map.get("itemModel"));
		item.setItemBrand(map.get("itemBrand"));
		item.setItemDescription(map.get("itemDescription"));
		item.setItemPrice(toDouble(map.get("itemPrice")));
		item.setItemOfferPrice(toDouble(map.get("itemOfferPrice")));
		item.setItemDiscount(toDouble(map.get("itemDiscount")));
		item.setItemPriceCurrency(map.get("itemPriceCurrency"));
		item.setItemPageURL(map.get("itemPageURL"));
		// The null check is needed because Long.valueOf(null) throws. When the key is absent, the
		// sequence number stays null.
		if(map.get("itemSequenceNumber")!=null){
			item.setItemSequenceNumber(Long.valueOf(map.get("itemSequenceNumber")));
		}
		if(map.get("itemScannedDate")!=null){
			// The value is epoch milliseconds as toHashMap wrote it; for example, "1000" becomes
			// one second after the epoch.
			item.setItemScannedDate(new Date(Long.parseLong(map.get("itemScannedDate"))));
		}
		String attachmentList=map.get("attachmentList");
		if(attachmentList!=null){
			// Splitting at "##" is reliable because DBAttachment URL-encodes its values, so a '#'
			// inside a value appears as "%23". For example, "id=a,...##id=b,..." yields two
			// attachments.
			String[] imgAttrs=attachmentList.split("##");
			for(int index=0;index<imgAttrs.length;index++){
				item.addAttachment(DBAttachment.getAttachmentFromString(imgAttrs[index]));
			}
		}
		
		return item;
	}

	// A price the map holds, or null where toHashMap() found none.
	private static Double toDouble(String value) {
		return value == null ? null : Double.valueOf(value);
	}

	public HashMap<String, String> toHashMap() {
		HashMap<String, String> obj = new HashMap<String, String>();
		obj.put("id", id);
		obj.put("itemSiteID", itemSiteID);
		obj.put("itemProductID", itemProductID);
		obj.put("itemCategoryID", itemCategoryID);
		obj.put("itemSubCategoryID", itemSubCategoryID);
		obj.put("itemCategory", itemCategory);
		obj.put("itemName", itemName);
		obj.put("itemModel", itemModel);
		obj.put("itemBrand", itemBrand);
		obj.put("itemDescription", itemDescription);
		// Objects.toString with a null default keeps a missing price as null rather than the text
		// "null", so getItemFromMap reads it back as absent.
		obj.put("itemPrice", Objects.toString(itemPrice, null));
		obj.put("itemOfferPrice", Objects.toString(itemOfferPrice, null));
		obj.put("itemDiscount", Objects.toString(itemDiscount, null));
		obj.put("itemPriceCurrency", itemPriceCurrency);
		obj.put("itemPageURL", itemPageURL);
		obj.put("itemSequenceNumber", Objects.toString(itemSequenceNumber, null));
		// getTime gives epoch milliseconds, the form getItemFromMap expects.
		obj.put("itemScannedDate", itemScannedDate == null ? null : String.valueOf(itemScannedDate.getTime()));
		
		// An empty list writes no attachmentList key, and getItemFromMap then leaves the list
		// empty again.
		if(attachmentList.size()>0){
			String imageListInfo=attachmentList.get(0).toString();
			// Each later attachment is prefixed with "##", so three attachments come out as
			// "a##b##c" with no leading or trailing separator.
			for(int index=1;index<attachmentList.size();index++){
				imageListInfo+="##"+attachmentList.get(index).toString();
			}
			obj.put("attachmentList",imageListInfo);
		}
		
		return obj;
	}
}
