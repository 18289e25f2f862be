/*
 * Morphia entity in the SnapdealItems collection that describes one product listing. It keeps the
 * site item ID, product ID, name, page URL, price, selling price and discount, all as strings,
 * along with a list of embedded ProductImage values. Because the prices and discount are text, any
 * arithmetic on them needs parsing first.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Embedded;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.util.ArrayList;
import java.util.List;

import org.bson.types.ObjectId;

@Entity(value = "SnapdealItems", noClassnameStored = true)
public class SnapdealItem {

	@Id
	private ObjectId id;

	/**
	 * This field has a setter but no getter, so it is persisted but cannot be read back through
	 * this class.
	 */
	@Property
	private String itemSiteID;

	@Property
	private String productID;

	@Property
	private String name;

	@Property
	private String pageUrl;

	@Property
	private String price;

	@Property
	private String sellingPrice;

	@Property
	private String discount;

	/**
	 * Starts as an empty list, so getProductImages returns null only after setProductImages is
	 * passed null. The getter and setter hand over the list itself, so a caller that changes it
	 * changes this item.
	 */
	@Embedded
	private List<ProductImage> productImages = new ArrayList<ProductImage>();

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

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getSellingPrice() {
		return sellingPrice;
	}

	public void setSellingPrice(String sellingPrice) {
		this.sellingPrice = sellingPrice;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public List<ProductImage> getProductImages() {
		return productImages;
	}

	public void setProductImages(List<ProductImage> productImages) {
		this.productImages = productImages;
	}
}
