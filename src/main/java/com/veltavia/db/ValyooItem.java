/*
 * Morphia entity in the ValyooItems collection for one product listing. It holds a site item ID,
 * product ID, name, product URL, retail price, price, discount and two image URLs, all as strings.
 * The two image URLs are separate fields rather than an embedded list.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import org.bson.types.ObjectId;

@Entity(value = "ValyooItems", noClassnameStored = true)
public class ValyooItem {

	@Id
	private ObjectId id;

	/**
	 * This field has a setter but no getter, so it is stored but cannot be read back through this
	 * class.
	 */
	@Property
	private String itemSiteID;

	@Property
	private String productID;

	@Property
	private String name;

	/**
	 * Lower-case field names such as producturl and retailprice are also the document keys, so
	 * renaming a field changes its stored key.
	 */
	@Property
	private String producturl;

	@Property
	private String retailprice;

	@Property
	private String price;

	@Property
	private String discount;

	@Property
	private String smallimage;

	@Property
	private String bigimage;

	public void setItemSiteID(String itemSiteID) {
		this.itemSiteID = itemSiteID;
	}

	public String getProductID() {
		return productID;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProducturl() {
		return producturl;
	}

	public void setProducturl(String producturl) {
		this.producturl = producturl;
	}

	public String getRetailprice() {
		return retailprice;
	}

	public void setRetailprice(String retailprice) {
		this.retailprice = retailprice;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getSmallimage() {
		return smallimage;
	}

	public void setSmallimage(String smallimage) {
		this.smallimage = smallimage;
	}

	public String getBigimage() {
		return bigimage;
	}

	public void setBigimage(String bigimage) {
		this.bigimage = bigimage;
	}
}
