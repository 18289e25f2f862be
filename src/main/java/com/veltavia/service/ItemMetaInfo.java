/*
 * Holds one item record (name, sequence number, product and category IDs, three double-valued
 * price figures, currency, page URL and a list of ImageMetaInfo entries) and moves it through
 * Apache Thrift protocols and Java serialization. Presence is tracked two ways: the eight
 * reference fields count as set when non-null, while the four primitive fields (sequence number,
 * price, offer price, discount) each own a bit in a shared BitSet that setters, unsetters and
 * readers keep in step. read and write look up the protocol's scheme class in a static map and
 * pass control to a nested standard scheme, which tags each field with its id, or to a tuple
 * scheme, which writes a 12-bit presence mask and then the values in order. equals, compareTo and
 * toString walk the fields in id order, and Java serialization goes through the compact protocol.
 */
package com.veltavia.service;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

public class ItemMetaInfo implements TBase<ItemMetaInfo, ItemMetaInfo._Fields>, Serializable, Cloneable {
  /**
   * Struct descriptor that the standard scheme passes to writeStructBegin before the first field.
   */
  private static final TStruct STRUCT_DESC = new TStruct("ItemMetaInfo");

  /**
   * Each descriptor pairs the wire name, the Thrift type code and the numeric id. The id must
   * match the _Fields constant, the findByThriftId case and the standard reader's case, or tagged
   * data written under one id is skipped on read.
   */
  private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName", TType.STRING, (short)1);
  private static final TField ITEM_SEQUENCE_NUMBER_FIELD_DESC = new TField("itemSequenceNumber", TType.I64, (short)2);
  private static final TField ITEM_PRODUCT_ID_FIELD_DESC = new TField("itemProductID", TType.STRING, (short)3);
  private static final TField ITEM_CATEGORY_ID_FIELD_DESC = new TField("itemCategoryID", TType.STRING, (short)4);
  private static final TField ITEM_SUB_CATEGORY_ID_FIELD_DESC = new TField("itemSubCategoryID", TType.STRING, (short)5);
  private static final TField ITEM_PRICE_FIELD_DESC = new TField("itemPrice", TType.DOUBLE, (short)6);
  private static final TField ITEM_OFFER_PRICE_FIELD_DESC = new TField("itemOfferPrice", TType.DOUBLE, (short)7);
  private static final TField ITEM_DISCOUNT_FIELD_DESC = new TField("itemDiscount", TType.DOUBLE, (short)8);
  private static final TField ITEM_CURRENCY_FIELD_DESC = new TField("itemCurrency", TType.STRING, (short)9);
  private static final TField ITEM_CATEGORY_FIELD_DESC = new TField("itemCategory", TType.STRING, (short)10);
  private static final TField ITEM_PAGE_URL_FIELD_DESC = new TField("itemPageURL", TType.STRING, (short)11);
  private static final TField LIST_OF_IMG_META_INFO_FIELD_DESC = new TField("listOfImgMetaInfo", TType.LIST, (short)12);

  /**
   * Maps a protocol's scheme class to the factory for this struct's encoder. read and write look
   * up the protocol's getScheme() here, so only StandardScheme and TupleScheme protocols find an
   * entry.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new ItemMetaInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new ItemMetaInfoTupleSchemeFactory());
  }

  /**
   * These fields are public and may be assigned directly. Doing so for the four primitive fields
   * leaves their isset bits untouched, so isSet, compareTo and the tuple scheme still see the old
   * presence.
   */
  public String itemName;
  public long itemSequenceNumber;
  public String itemProductID;
  public String itemCategoryID;
  public String itemSubCategoryID;
  public double itemPrice;
  public double itemOfferPrice;
  public double itemDiscount;
  public String itemCurrency;
  public String itemCategory;
  public String itemPageURL;
  /**
   * Element order is kept on the wire: both schemes write the list in iteration order and rebuild
   * it in that order.
   */
  public List<ImageMetaInfo> listOfImgMetaInfo;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries its wire id and field name. Constant order follows ids 1 to 12, which
     * is also the order that equals, compareTo, toString and both schemes walk.
     */
    ITEM_NAME((short)1, "itemName"),
    ITEM_SEQUENCE_NUMBER((short)2, "itemSequenceNumber"),
    ITEM_PRODUCT_ID((short)3, "itemProductID"),
    ITEM_CATEGORY_ID((short)4, "itemCategoryID"),
    ITEM_SUB_CATEGORY_ID((short)5, "itemSubCategoryID"),
    ITEM_PRICE((short)6, "itemPrice"),
    ITEM_OFFER_PRICE((short)7, "itemOfferPrice"),
    ITEM_DISCOUNT((short)8, "itemDiscount"),
    ITEM_CURRENCY((short)9, "itemCurrency"),
    ITEM_CATEGORY((short)10, "itemCategory"),
    ITEM_PAGE_URL((short)11, "itemPageURL"),
    LIST_OF_IMG_META_INFO((short)12, "listOfImgMetaInfo");

    /**
     * Name-to-constant index, filled once in the static block below. findByName returns null for
     * an unknown name and for a null name.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // Runs once when _Fields initializes and covers every constant, so each later findByName
      // call costs a single hash lookup.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Looks up the raw id with a switch. Any id outside 1 to 12, including 0 or a negative
      // value, yields null. The standard reader does not use this method; it switches on ids
      // itself.
      switch(fieldId) {
        case 1: // ITEM_NAME
          return ITEM_NAME;
        case 2: // ITEM_SEQUENCE_NUMBER
          return ITEM_SEQUENCE_NUMBER;
        case 3: // ITEM_PRODUCT_ID
          return ITEM_PRODUCT_ID;
        case 4: // ITEM_CATEGORY_ID
          return ITEM_CATEGORY_ID;
        case 5: // ITEM_SUB_CATEGORY_ID
          return ITEM_SUB_CATEGORY_ID;
        case 6: // ITEM_PRICE
          return ITEM_PRICE;
        case 7: // ITEM_OFFER_PRICE
          return ITEM_OFFER_PRICE;
        case 8: // ITEM_DISCOUNT
          return ITEM_DISCOUNT;
        case 9: // ITEM_CURRENCY
          return ITEM_CURRENCY;
        case 10: // ITEM_CATEGORY
          return ITEM_CATEGORY;
        case 11: // ITEM_PAGE_URL
          return ITEM_PAGE_URL;
        case 12: // LIST_OF_IMG_META_INFO
          return LIST_OF_IMG_META_INFO;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Turns a missing id into an IllegalArgumentException. For example, 13 gives "Field 13
      // doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Matching is exact and case-sensitive, so "itemname" returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    /**
     * The same short id that the field descriptors above put on the wire.
     */
    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ITEMSEQUENCENUMBER_ISSET_ID = 0;
  /**
   * Bit positions in __isset_bit_vector for the primitive fields: 0 is the sequence number, 1 the
   * price, 2 the offer price and 3 the discount. Reference fields need no bit because null means
   * unset.
   */
  private static final int __ITEMPRICE_ISSET_ID = 1;
  private static final int __ITEMOFFERPRICE_ISSET_ID = 2;
  private static final int __ITEMDISCOUNT_ISSET_ID = 3;
  /**
   * Starts with every bit clear, so a freshly built instance reports each primitive as unset while
   * its value reads 0 or 0.0. Java deserialization does not run this initializer, which is why
   * readObject recreates the set.
   */
  private BitSet __isset_bit_vector = new BitSet(4);

  /**
   * Per-field type metadata keyed by _Fields. It is wrapped unmodifiable and registered with
   * FieldMetaData under this class, so library code can look up the field types by struct class.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // Every field is registered with DEFAULT requirement.
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_SEQUENCE_NUMBER, new FieldMetaData("itemSequenceNumber", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.I64)));
    tmpMap.put(_Fields.ITEM_PRODUCT_ID, new FieldMetaData("itemProductID", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_CATEGORY_ID, new FieldMetaData("itemCategoryID", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_SUB_CATEGORY_ID, new FieldMetaData("itemSubCategoryID", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_PRICE, new FieldMetaData("itemPrice", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_OFFER_PRICE, new FieldMetaData("itemOfferPrice", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_DISCOUNT, new FieldMetaData("itemDiscount", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_CURRENCY, new FieldMetaData("itemCurrency", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_CATEGORY, new FieldMetaData("itemCategory", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_PAGE_URL, new FieldMetaData("itemPageURL", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    // The list entry records its element type as ImageMetaInfo structs, so metadata consumers can
    // descend into the nested type.
    tmpMap.put(_Fields.LIST_OF_IMG_META_INFO, new FieldMetaData("listOfImgMetaInfo", TFieldRequirementType.DEFAULT,
        new ListMetaData(TType.LIST,
            new StructMetaData(TType.STRUCT, ImageMetaInfo.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registration happens once, when this class initializes, keyed by ItemMetaInfo.class.
    FieldMetaData.addStructMetaDataMap(ItemMetaInfo.class, metaDataMap);
  }

  /**
   * Leaves the reference fields null and every primitive bit clear, so each isSet call returns
   * false.
   */
  public ItemMetaInfo() {
  }

  /**
   * Marks all four primitive bits set whatever values arrive, so passing 0L and 0.0 still reports
   * those fields as set. A null String or list argument leaves that field unset.
   */
  public ItemMetaInfo(
    String itemName,
    long itemSequenceNumber,
    String itemProductID,
    String itemCategoryID,
    String itemSubCategoryID,
    double itemPrice,
    double itemOfferPrice,
    double itemDiscount,
    String itemCurrency,
    String itemCategory,
    String itemPageURL,
    List<ImageMetaInfo> listOfImgMetaInfo)
  {
    this();
    this.itemName = itemName;
    this.itemSequenceNumber = itemSequenceNumber;
    setItemSequenceNumberIsSet(true);
    this.itemProductID = itemProductID;
    this.itemCategoryID = itemCategoryID;
    this.itemSubCategoryID = itemSubCategoryID;
    this.itemPrice = itemPrice;
    setItemPriceIsSet(true);
    this.itemOfferPrice = itemOfferPrice;
    setItemOfferPriceIsSet(true);
    this.itemDiscount = itemDiscount;
    setItemDiscountIsSet(true);
    this.itemCurrency = itemCurrency;
    this.itemCategory = itemCategory;
    this.itemPageURL = itemPageURL;
    this.listOfImgMetaInfo = listOfImgMetaInfo;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ItemMetaInfo(ItemMetaInfo other) {
    // The field initializer has already made an empty BitSet. Clearing it and then OR-ing in
    // other's bits copies presence exactly, so the primitives keep their set or unset state even
    // when their values are 0.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetItemName()) {
      // Strings are immutable, so sharing the reference is enough.
      this.itemName = other.itemName;
    }
    // Primitives are copied unconditionally; their presence comes from the bits copied above.
    this.itemSequenceNumber = other.itemSequenceNumber;
    if (other.isSetItemProductID()) {
      this.itemProductID = other.itemProductID;
    }
    if (other.isSetItemCategoryID()) {
      this.itemCategoryID = other.itemCategoryID;
    }
    if (other.isSetItemSubCategoryID()) {
      this.itemSubCategoryID = other.itemSubCategoryID;
    }
    this.itemPrice = other.itemPrice;
    this.itemOfferPrice = other.itemOfferPrice;
    this.itemDiscount = other.itemDiscount;
    if (other.isSetItemCurrency()) {
      this.itemCurrency = other.itemCurrency;
    }
    if (other.isSetItemCategory()) {
      this.itemCategory = other.itemCategory;
    }
    if (other.isSetItemPageURL()) {
      this.itemPageURL = other.itemPageURL;
    }
    // The list is rebuilt, with each element passed to the ImageMetaInfo copy constructor. Adding
    // to or removing from either list later leaves the other one alone.
    if (other.isSetListOfImgMetaInfo()) {
      List<ImageMetaInfo> __this__listOfImgMetaInfo = new ArrayList<ImageMetaInfo>();
      for (ImageMetaInfo other_element : other.listOfImgMetaInfo) {
        __this__listOfImgMetaInfo.add(new ImageMetaInfo(other_element));
      }
      this.listOfImgMetaInfo = __this__listOfImgMetaInfo;
    }
  }

  /**
   * Same as the copy constructor. It returns a new instance, never this.
   */
  public ItemMetaInfo deepCopy() {
    return new ItemMetaInfo(this);
  }

  /**
   * Resets to the no-arg state: references become null, and each primitive has its bit cleared and
   * its value zeroed. A cleared instance therefore equals new ItemMetaInfo() under both equals and
   * compareTo.
   */
  @Override
  public void clear() {
    this.itemName = null;
    setItemSequenceNumberIsSet(false);
    this.itemSequenceNumber = 0;
    this.itemProductID = null;
    this.itemCategoryID = null;
    this.itemSubCategoryID = null;
    setItemPriceIsSet(false);
    this.itemPrice = 0.0;
    setItemOfferPriceIsSet(false);
    this.itemOfferPrice = 0.0;
    setItemDiscountIsSet(false);
    this.itemDiscount = 0.0;
    this.itemCurrency = null;
    this.itemCategory = null;
    this.itemPageURL = null;
    this.listOfImgMetaInfo = null;
  }

  public String getItemName() {
    return this.itemName;
  }

  /**
   * Returns this so calls can be chained, as in new
   * ItemMetaInfo().setItemName(a).setItemPrice(9.5). Passing null makes the field unset.
   */
  public ItemMetaInfo setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  /**
   * Nulling is the only way a reference field becomes unset.
   */
  public void unsetItemName() {
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    // There is no separate bit for reference fields, so an empty string "" still counts as set.
    return this.itemName != null;
  }

  /**
   * Only false has an effect, and it nulls the field. true does nothing, since a reference field
   * is present exactly when it is non-null; the same holds for every reference field's IsSet
   * setter.
   */
  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  public long getItemSequenceNumber() {
    return this.itemSequenceNumber;
  }

  /**
   * Stores the value and raises bit 0, so setting 0 still counts as set.
   */
  public ItemMetaInfo setItemSequenceNumber(long itemSequenceNumber) {
    this.itemSequenceNumber = itemSequenceNumber;
    setItemSequenceNumberIsSet(true);
    return this;
  }

  /**
   * Clears only the bit; the stored value stays. getItemSequenceNumber keeps returning it and the
   * standard scheme still writes it, while the tuple scheme and compareTo treat the field as
   * absent.
   */
  public void unsetItemSequenceNumber() {
    __isset_bit_vector.clear(__ITEMSEQUENCENUMBER_ISSET_ID);
  }

  /** Returns true if field itemSequenceNumber is set (has been assigned a value) and false otherwise */
  public boolean isSetItemSequenceNumber() {
    return __isset_bit_vector.get(__ITEMSEQUENCENUMBER_ISSET_ID);
  }

  public void setItemSequenceNumberIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMSEQUENCENUMBER_ISSET_ID, value);
  }

  public String getItemProductID() {
    return this.itemProductID;
  }

  public ItemMetaInfo setItemProductID(String itemProductID) {
    this.itemProductID = itemProductID;
    return this;
  }

  public void unsetItemProductID() {
    this.itemProductID = null;
  }

  /** Returns true if field itemProductID is set (has been assigned a value) and false otherwise */
  public boolean isSetItemProductID() {
    return this.itemProductID != null;
  }

  public void setItemProductIDIsSet(boolean value) {
    if (!value) {
      this.itemProductID = null;
    }
  }

  public String getItemCategoryID() {
    return this.itemCategoryID;
  }

  public ItemMetaInfo setItemCategoryID(String itemCategoryID) {
    this.itemCategoryID = itemCategoryID;
    return this;
  }

  public void unsetItemCategoryID() {
    this.itemCategoryID = null;
  }

  /** Returns true if field itemCategoryID is set (has been assigned a value) and false otherwise */
  public boolean isSetItemCategoryID() {
    return this.itemCategoryID != null;
  }

  public void setItemCategoryIDIsSet(boolean value) {
    if (!value) {
      this.itemCategoryID = null;
    }
  }

  public String getItemSubCategoryID() {
    return this.itemSubCategoryID;
  }

  public ItemMetaInfo setItemSubCategoryID(String itemSubCategoryID) {
    this.itemSubCategoryID = itemSubCategoryID;
    return this;
  }

  public void unsetItemSubCategoryID() {
    this.itemSubCategoryID = null;
  }

  /** Returns true if field itemSubCategoryID is set (has been assigned a value) and false otherwise */
  public boolean isSetItemSubCategoryID() {
    return this.itemSubCategoryID != null;
  }

  public void setItemSubCategoryIDIsSet(boolean value) {
    if (!value) {
      this.itemSubCategoryID = null;
    }
  }

  public double getItemPrice() {
    return this.itemPrice;
  }

  /**
   * Raises bit 1. The value is stored as given; nothing in this class limits its range or sign.
   */
  public ItemMetaInfo setItemPrice(double itemPrice) {
    this.itemPrice = itemPrice;
    setItemPriceIsSet(true);
    return this;
  }

  /**
   * Clears bit 1 only; itemPrice keeps its number.
   */
  public void unsetItemPrice() {
    __isset_bit_vector.clear(__ITEMPRICE_ISSET_ID);
  }

  /** Returns true if field itemPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetItemPrice() {
    return __isset_bit_vector.get(__ITEMPRICE_ISSET_ID);
  }

  public void setItemPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMPRICE_ISSET_ID, value);
  }

  public double getItemOfferPrice() {
    return this.itemOfferPrice;
  }

  /**
   * Raises bit 2, so an offer price of 0.0 set here counts as present.
   */
  public ItemMetaInfo setItemOfferPrice(double itemOfferPrice) {
    this.itemOfferPrice = itemOfferPrice;
    setItemOfferPriceIsSet(true);
    return this;
  }

  public void unsetItemOfferPrice() {
    __isset_bit_vector.clear(__ITEMOFFERPRICE_ISSET_ID);
  }

  /** Returns true if field itemOfferPrice is set (has been assigned a value) and false otherwise */
  public boolean isSetItemOfferPrice() {
    return __isset_bit_vector.get(__ITEMOFFERPRICE_ISSET_ID);
  }

  public void setItemOfferPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMOFFERPRICE_ISSET_ID, value);
  }

  public double getItemDiscount() {
    return this.itemDiscount;
  }

  /**
   * Raises bit 3 alongside storing the value.
   */
  public ItemMetaInfo setItemDiscount(double itemDiscount) {
    this.itemDiscount = itemDiscount;
    setItemDiscountIsSet(true);
    return this;
  }

  public void unsetItemDiscount() {
    __isset_bit_vector.clear(__ITEMDISCOUNT_ISSET_ID);
  }

  /** Returns true if field itemDiscount is set (has been assigned a value) and false otherwise */
  public boolean isSetItemDiscount() {
    return __isset_bit_vector.get(__ITEMDISCOUNT_ISSET_ID);
  }

  public void setItemDiscountIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMDISCOUNT_ISSET_ID, value);
  }

  public String getItemCurrency() {
    return this.itemCurrency;
  }

  public ItemMetaInfo setItemCurrency(String itemCurrency) {
    this.itemCurrency = itemCurrency;
    return this;
  }

  public void unsetItemCurrency() {
    this.itemCurrency = null;
  }

  /** Returns true if field itemCurrency is set (has been assigned a value) and false otherwise */
  public boolean isSetItemCurrency() {
    return this.itemCurrency != null;
  }

  public void setItemCurrencyIsSet(boolean value) {
    if (!value) {
      this.itemCurrency = null;
    }
  }

  public String getItemCategory() {
    return this.itemCategory;
  }

  public ItemMetaInfo setItemCategory(String itemCategory) {
    this.itemCategory = itemCategory;
    return this;
  }

  public void unsetItemCategory() {
    this.itemCategory = null;
  }

  /** Returns true if field itemCategory is set (has been assigned a value) and false otherwise */
  public boolean isSetItemCategory() {
    return this.itemCategory != null;
  }

  public void setItemCategoryIsSet(boolean value) {
    if (!value) {
      this.itemCategory = null;
    }
  }

  public String getItemPageURL() {
    return this.itemPageURL;
  }

  public ItemMetaInfo setItemPageURL(String itemPageURL) {
    this.itemPageURL = itemPageURL;
    return this;
  }

  public void unsetItemPageURL() {
    this.itemPageURL = null;
  }

  /** Returns true if field itemPageURL is set (has been assigned a value) and false otherwise */
  public boolean isSetItemPageURL() {
    return this.itemPageURL != null;
  }

  public void setItemPageURLIsSet(boolean value) {
    if (!value) {
      this.itemPageURL = null;
    }
  }

  /**
   * An absent list counts as 0 elements, so a size of 0 does not tell an unset list from an empty
   * one. isSetListOfImgMetaInfo makes that distinction.
   */
  public int getListOfImgMetaInfoSize() {
    return (this.listOfImgMetaInfo == null) ? 0 : this.listOfImgMetaInfo.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset, so callers check before looping.
   */
  public Iterator<ImageMetaInfo> getListOfImgMetaInfoIterator() {
    return (this.listOfImgMetaInfo == null) ? null : this.listOfImgMetaInfo.iterator();
  }

  /**
   * Creates an ArrayList on first use, which also makes the field set. A null elem is added as is.
   */
  public void addToListOfImgMetaInfo(ImageMetaInfo elem) {
    if (this.listOfImgMetaInfo == null) {
      this.listOfImgMetaInfo = new ArrayList<ImageMetaInfo>();
    }
    this.listOfImgMetaInfo.add(elem);
  }

  /**
   * Returns the stored list itself, so changes made through it show up in this instance and in the
   * next write.
   */
  public List<ImageMetaInfo> getListOfImgMetaInfo() {
    return this.listOfImgMetaInfo;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list are seen here.
   */
  public ItemMetaInfo setListOfImgMetaInfo(List<ImageMetaInfo> listOfImgMetaInfo) {
    this.listOfImgMetaInfo = listOfImgMetaInfo;
    return this;
  }

  public void unsetListOfImgMetaInfo() {
    this.listOfImgMetaInfo = null;
  }

  /** Returns true if field listOfImgMetaInfo is set (has been assigned a value) and false otherwise */
  public boolean isSetListOfImgMetaInfo() {
    return this.listOfImgMetaInfo != null;
  }

  public void setListOfImgMetaInfoIsSet(boolean value) {
    if (!value) {
      this.listOfImgMetaInfo = null;
    }
  }

  /**
   * Generic set by field: null unsets the field, and any other value is cast to the field's boxed
   * type. An Integer passed for ITEM_SEQUENCE_NUMBER therefore fails with ClassCastException,
   * because a cast to Long does not widen.
   */
  @SuppressWarnings("unchecked")
	public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String)value);
      }
      break;

    case ITEM_SEQUENCE_NUMBER:
      if (value == null) {
        unsetItemSequenceNumber();
      } else {
        // Unboxes the Long and goes through the setter, so bit 0 is raised.
        setItemSequenceNumber((Long)value);
      }
      break;

    case ITEM_PRODUCT_ID:
      if (value == null) {
        unsetItemProductID();
      } else {
        setItemProductID((String)value);
      }
      break;

    case ITEM_CATEGORY_ID:
      if (value == null) {
        unsetItemCategoryID();
      } else {
        setItemCategoryID((String)value);
      }
      break;

    case ITEM_SUB_CATEGORY_ID:
      if (value == null) {
        unsetItemSubCategoryID();
      } else {
        setItemSubCategoryID((String)value);
      }
      break;

    case ITEM_PRICE:
      if (value == null) {
        unsetItemPrice();
      } else {
        setItemPrice((Double)value);
      }
      break;

    case ITEM_OFFER_PRICE:
      if (value == null) {
        unsetItemOfferPrice();
      } else {
        setItemOfferPrice((Double)value);
      }
      break;

    case ITEM_DISCOUNT:
      if (value == null) {
        unsetItemDiscount();
      } else {
        setItemDiscount((Double)value);
      }
      break;

    case ITEM_CURRENCY:
      if (value == null) {
        unsetItemCurrency();
      } else {
        setItemCurrency((String)value);
      }
      break;

    case ITEM_CATEGORY:
      if (value == null) {
        unsetItemCategory();
      } else {
        setItemCategory((String)value);
      }
      break;

    case ITEM_PAGE_URL:
      if (value == null) {
        unsetItemPageURL();
      } else {
        setItemPageURL((String)value);
      }
      break;

    case LIST_OF_IMG_META_INFO:
      if (value == null) {
        unsetListOfImgMetaInfo();
      } else {
        // An unchecked cast: a list holding other element types is stored without error and fails
        // only when an element is later used as ImageMetaInfo.
        setListOfImgMetaInfo((List<ImageMetaInfo>)value);
      }
      break;

    }
  }

  /**
   * Primitives come back boxed whatever their isset bits say, so an unset price returns the stored
   * double, 0.0 on a fresh instance. Unset reference fields return null.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ITEM_NAME:
      return getItemName();

    case ITEM_SEQUENCE_NUMBER:
      return Long.valueOf(getItemSequenceNumber());

    case ITEM_PRODUCT_ID:
      return getItemProductID();

    case ITEM_CATEGORY_ID:
      return getItemCategoryID();

    case ITEM_SUB_CATEGORY_ID:
      return getItemSubCategoryID();

    case ITEM_PRICE:
      return Double.valueOf(getItemPrice());

    case ITEM_OFFER_PRICE:
      return Double.valueOf(getItemOfferPrice());

    case ITEM_DISCOUNT:
      return Double.valueOf(getItemDiscount());

    case ITEM_CURRENCY:
      return getItemCurrency();

    case ITEM_CATEGORY:
      return getItemCategory();

    case ITEM_PAGE_URL:
      return getItemPageURL();

    case LIST_OF_IMG_META_INFO:
      return getListOfImgMetaInfo();

    }
    // Every constant returns inside the switch; Java still requires a statement here. A null field
    // never gets this far, because switching on a null enum throws NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Unlike getFieldValue, a null field is rejected with IllegalArgumentException before the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case ITEM_NAME:
      return isSetItemName();
    case ITEM_SEQUENCE_NUMBER:
      return isSetItemSequenceNumber();
    case ITEM_PRODUCT_ID:
      return isSetItemProductID();
    case ITEM_CATEGORY_ID:
      return isSetItemCategoryID();
    case ITEM_SUB_CATEGORY_ID:
      return isSetItemSubCategoryID();
    case ITEM_PRICE:
      return isSetItemPrice();
    case ITEM_OFFER_PRICE:
      return isSetItemOfferPrice();
    case ITEM_DISCOUNT:
      return isSetItemDiscount();
    case ITEM_CURRENCY:
      return isSetItemCurrency();
    case ITEM_CATEGORY:
      return isSetItemCategory();
    case ITEM_PAGE_URL:
      return isSetItemPageURL();
    case LIST_OF_IMG_META_INFO:
      return isSetListOfImgMetaInfo();
    }
    throw new IllegalStateException();
  }

  /**
   * Routes any ItemMetaInfo, subclasses included, to the typed overload. Anything else, or null,
   * is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ItemMetaInfo)
      return this.equals((ItemMetaInfo)that);
    return false;
  }

  /**
   * Reference fields must be both absent, or both present and equal. The four primitives are
   * compared by value alone, so their isset bits play no part here even though compareTo uses
   * them.
   */
  public boolean equals(ItemMetaInfo that) {
    if (that == null)
      return false;

    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName))
        return false;
      if (!this.itemName.equals(that.itemName))
        return false;
    }

    // Presence is fixed at true for primitive fields, so this block comes down to a plain value
    // comparison.
    boolean this_present_itemSequenceNumber = true;
    boolean that_present_itemSequenceNumber = true;
    if (this_present_itemSequenceNumber || that_present_itemSequenceNumber) {
      if (!(this_present_itemSequenceNumber && that_present_itemSequenceNumber))
        return false;
      if (this.itemSequenceNumber != that.itemSequenceNumber)
        return false;
    }

    boolean this_present_itemProductID = true && this.isSetItemProductID();
    boolean that_present_itemProductID = true && that.isSetItemProductID();
    if (this_present_itemProductID || that_present_itemProductID) {
      if (!(this_present_itemProductID && that_present_itemProductID))
        return false;
      if (!this.itemProductID.equals(that.itemProductID))
        return false;
    }

    boolean this_present_itemCategoryID = true && this.isSetItemCategoryID();
    boolean that_present_itemCategoryID = true && that.isSetItemCategoryID();
    if (this_present_itemCategoryID || that_present_itemCategoryID) {
      if (!(this_present_itemCategoryID && that_present_itemCategoryID))
        return false;
      if (!this.itemCategoryID.equals(that.itemCategoryID))
        return false;
    }

    boolean this_present_itemSubCategoryID = true && this.isSetItemSubCategoryID();
    boolean that_present_itemSubCategoryID = true && that.isSetItemSubCategoryID();
    if (this_present_itemSubCategoryID || that_present_itemSubCategoryID) {
      if (!(this_present_itemSubCategoryID && that_present_itemSubCategoryID))
        return false;
      if (!this.itemSubCategoryID.equals(that.itemSubCategoryID))
        return false;
    }

    boolean this_present_itemPrice = true;
    boolean that_present_itemPrice = true;
    if (this_present_itemPrice || that_present_itemPrice) {
      if (!(this_present_itemPrice && that_present_itemPrice))
        return false;
      // Doubles are compared with !=, so 0.0 equals -0.0, and a NaN value equals nothing, itself
      // included. The same holds for the offer price and the discount.
      if (this.itemPrice != that.itemPrice)
        return false;
    }

    boolean this_present_itemOfferPrice = true;
    boolean that_present_itemOfferPrice = true;
    if (this_present_itemOfferPrice || that_present_itemOfferPrice) {
      if (!(this_present_itemOfferPrice && that_present_itemOfferPrice))
        return false;
      if (this.itemOfferPrice != that.itemOfferPrice)
        return false;
    }

    boolean this_present_itemDiscount = true;
    boolean that_present_itemDiscount = true;
    if (this_present_itemDiscount || that_present_itemDiscount) {
      if (!(this_present_itemDiscount && that_present_itemDiscount))
        return false;
      if (this.itemDiscount != that.itemDiscount)
        return false;
    }

    boolean this_present_itemCurrency = true && this.isSetItemCurrency();
    boolean that_present_itemCurrency = true && that.isSetItemCurrency();
    if (this_present_itemCurrency || that_present_itemCurrency) {
      if (!(this_present_itemCurrency && that_present_itemCurrency))
        return false;
      if (!this.itemCurrency.equals(that.itemCurrency))
        return false;
    }

    boolean this_present_itemCategory = true && this.isSetItemCategory();
    boolean that_present_itemCategory = true && that.isSetItemCategory();
    if (this_present_itemCategory || that_present_itemCategory) {
      if (!(this_present_itemCategory && that_present_itemCategory))
        return false;
      if (!this.itemCategory.equals(that.itemCategory))
        return false;
    }

    boolean this_present_itemPageURL = true && this.isSetItemPageURL();
    boolean that_present_itemPageURL = true && that.isSetItemPageURL();
    if (this_present_itemPageURL || that_present_itemPageURL) {
      if (!(this_present_itemPageURL && that_present_itemPageURL))
        return false;
      if (!this.itemPageURL.equals(that.itemPageURL))
        return false;
    }

    boolean this_present_listOfImgMetaInfo = true && this.isSetListOfImgMetaInfo();
    boolean that_present_listOfImgMetaInfo = true && that.isSetListOfImgMetaInfo();
    if (this_present_listOfImgMetaInfo || that_present_listOfImgMetaInfo) {
      if (!(this_present_listOfImgMetaInfo && that_present_listOfImgMetaInfo))
        return false;
      // List equality is element by element, depends on order and relies on ImageMetaInfo.equals.
      if (!this.listOfImgMetaInfo.equals(that.listOfImgMetaInfo))
        return false;
    }

    return true;
  }

  /**
   * Returns 0 for every instance, which stays consistent with equals whatever the fields hold.
   */
  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in id order. For each field an unset side sorts before a set side,
   * because Boolean false orders before true. Values are compared only when both sides are set,
   * and the first non-zero result is returned; so an instance with no itemName sorts before one
   * with any name, whatever the other fields hold.
   */
  public int compareTo(ItemMetaInfo other) {
    // An instance of another class, such as a subclass, is ordered by class name instead. A null
    // other throws NullPointerException at getClass.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    ItemMetaInfo typedOther = (ItemMetaInfo)other;

    lastComparison = Boolean.valueOf(isSetItemName()).compareTo(typedOther.isSetItemName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemName()) {
      lastComparison = TBaseHelper.compareTo(this.itemName, typedOther.itemName);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemSequenceNumber()).compareTo(typedOther.isSetItemSequenceNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemSequenceNumber()) {
      lastComparison = TBaseHelper.compareTo(this.itemSequenceNumber, typedOther.itemSequenceNumber);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemProductID()).compareTo(typedOther.isSetItemProductID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemProductID()) {
      lastComparison = TBaseHelper.compareTo(this.itemProductID, typedOther.itemProductID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemCategoryID()).compareTo(typedOther.isSetItemCategoryID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemCategoryID()) {
      lastComparison = TBaseHelper.compareTo(this.itemCategoryID, typedOther.itemCategoryID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemSubCategoryID()).compareTo(typedOther.isSetItemSubCategoryID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemSubCategoryID()) {
      lastComparison = TBaseHelper.compareTo(this.itemSubCategoryID, typedOther.itemSubCategoryID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For primitives the isset bits decide first. An unset price holding 5.0 sorts before a set
    // price of 1.0, even though equals would compare 5.0 with 1.0.
    lastComparison = Boolean.valueOf(isSetItemPrice()).compareTo(typedOther.isSetItemPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemPrice()) {
      lastComparison = TBaseHelper.compareTo(this.itemPrice, typedOther.itemPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemOfferPrice()).compareTo(typedOther.isSetItemOfferPrice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemOfferPrice()) {
      lastComparison = TBaseHelper.compareTo(this.itemOfferPrice, typedOther.itemOfferPrice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemDiscount()).compareTo(typedOther.isSetItemDiscount());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemDiscount()) {
      lastComparison = TBaseHelper.compareTo(this.itemDiscount, typedOther.itemDiscount);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemCurrency()).compareTo(typedOther.isSetItemCurrency());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemCurrency()) {
      lastComparison = TBaseHelper.compareTo(this.itemCurrency, typedOther.itemCurrency);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemCategory()).compareTo(typedOther.isSetItemCategory());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemCategory()) {
      lastComparison = TBaseHelper.compareTo(this.itemCategory, typedOther.itemCategory);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemPageURL()).compareTo(typedOther.isSetItemPageURL());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemPageURL()) {
      lastComparison = TBaseHelper.compareTo(this.itemPageURL, typedOther.itemPageURL);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetListOfImgMetaInfo()).compareTo(typedOther.isSetListOfImgMetaInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetListOfImgMetaInfo()) {
      lastComparison = TBaseHelper.compareTo(this.listOfImgMetaInfo, typedOther.listOfImgMetaInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field matched in presence and, where set, in value.
    return 0;
  }

  /**
   * Delegates to _Fields, so an unknown id gives null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Picks the encoder by the protocol's scheme class and makes a fresh scheme object each call, so
   * no state carries between reads. Fields absent from the input keep their current values, since
   * nothing is cleared first.
   */
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  /**
   * Same lookup for writing. A protocol whose scheme class is neither StandardScheme nor
   * TupleScheme finds no factory, and get returns null.
   */
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  /**
   * Prints every field in id order as name:value, joined by ", ", with unset primitives shown at
   * their stored numbers. A fresh instance gives ItemMetaInfo(itemName:null, itemSequenceNumber:0,
   * ... itemPrice:0.0, ...). The list prints through List.toString, which calls each element's
   * toString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ItemMetaInfo(");
    boolean first = true;

    sb.append("itemName:");
    if (this.itemName == null) {
      sb.append("null");
    } else {
      sb.append(this.itemName);
    }
    first = false;
    // first is cleared after every field, so each later field is preceded by a separator.
    if (!first) sb.append(", ");
    sb.append("itemSequenceNumber:");
    sb.append(this.itemSequenceNumber);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemProductID:");
    if (this.itemProductID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemProductID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemCategoryID:");
    if (this.itemCategoryID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemCategoryID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemSubCategoryID:");
    if (this.itemSubCategoryID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemSubCategoryID);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemPrice:");
    sb.append(this.itemPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemOfferPrice:");
    sb.append(this.itemOfferPrice);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemDiscount:");
    sb.append(this.itemDiscount);
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemCurrency:");
    if (this.itemCurrency == null) {
      sb.append("null");
    } else {
      sb.append(this.itemCurrency);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemCategory:");
    if (this.itemCategory == null) {
      sb.append("null");
    } else {
      sb.append(this.itemCategory);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("itemPageURL:");
    if (this.itemPageURL == null) {
      sb.append("null");
    } else {
      sb.append(this.itemPageURL);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("listOfImgMetaInfo:");
    if (this.listOfImgMetaInfo == null) {
      sb.append("null");
    } else {
      sb.append(this.listOfImgMetaInfo);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so any mix of set and unset fields passes. Both schemes still call it, after
   * reading and before writing.
   */
  public void validate() throws TException {
  }

  /**
   * Replaces default Java serialization with the compact protocol over the object stream, which
   * selects the standard tagged layout. A TException surfaces as an IOException with the cause
   * kept.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Java deserialization runs neither this class's constructors nor its field initializers, so
      // the BitSet is null until recreated here, before read sets any bit. The 1 is only an
      // initial capacity; the set grows to hold bit 3.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new scheme on each call; the static map holds factories, not schemes.
   */
  private static class ItemMetaInfoStandardSchemeFactory implements SchemeFactory {
    public ItemMetaInfoStandardScheme getScheme() {
      return new ItemMetaInfoStandardScheme();
    }
  }

  private static class ItemMetaInfoStandardScheme extends StandardScheme<ItemMetaInfo> {

    /**
     * Loops over tagged fields until STOP. A known id is accepted only when its wire type matches,
     * and mismatched types and unknown ids are skipped, so input with extra or retyped fields
     * still parses. For example, id 6 arriving as STRING is skipped, leaving itemPrice and bit 1
     * unchanged.
     */
    public void read(TProtocol iprot, ItemMetaInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP carries no id, so it is checked before the id switch.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // ITEM_NAME
            if (schemeField.type == TType.STRING) {
              struct.itemName = iprot.readString();
              // For reference fields this call changes nothing, since the non-null string just
              // read already marks the field set.
              struct.setItemNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // ITEM_SEQUENCE_NUMBER
            if (schemeField.type == TType.I64) {
              struct.itemSequenceNumber = iprot.readI64();
              struct.setItemSequenceNumberIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // ITEM_PRODUCT_ID
            if (schemeField.type == TType.STRING) {
              struct.itemProductID = iprot.readString();
              struct.setItemProductIDIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // ITEM_CATEGORY_ID
            if (schemeField.type == TType.STRING) {
              struct.itemCategoryID = iprot.readString();
              struct.setItemCategoryIDIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // ITEM_SUB_CATEGORY_ID
            if (schemeField.type == TType.STRING) {
              struct.itemSubCategoryID = iprot.readString();
              struct.setItemSubCategoryIDIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // ITEM_PRICE
            if (schemeField.type == TType.DOUBLE) {
              struct.itemPrice = iprot.readDouble();
              // Here the bit matters: without it, a price read from the wire would still report
              // unset.
              struct.setItemPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // ITEM_OFFER_PRICE
            if (schemeField.type == TType.DOUBLE) {
              struct.itemOfferPrice = iprot.readDouble();
              struct.setItemOfferPriceIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // ITEM_DISCOUNT
            if (schemeField.type == TType.DOUBLE) {
              struct.itemDiscount = iprot.readDouble();
              struct.setItemDiscountIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // ITEM_CURRENCY
            if (schemeField.type == TType.STRING) {
              struct.itemCurrency = iprot.readString();
              struct.setItemCurrencyIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // ITEM_CATEGORY
            if (schemeField.type == TType.STRING) {
              struct.itemCategory = iprot.readString();
              struct.setItemCategoryIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // ITEM_PAGE_URL
            if (schemeField.type == TType.STRING) {
              struct.itemPageURL = iprot.readString();
              struct.setItemPageURLIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 12: // LIST_OF_IMG_META_INFO
            if (schemeField.type == TType.LIST) {
              {
                TList _list0 = iprot.readListBegin();
                // Capacity comes from the declared element count. Each element is a new
                // ImageMetaInfo that reads itself from the same protocol, in list order.
                struct.listOfImgMetaInfo = new ArrayList<ImageMetaInfo>(_list0.size);
                for (int _i1 = 0; _i1 < _list0.size; ++_i1)
                {
                  ImageMetaInfo _elem2;
                  _elem2 = new ImageMetaInfo();
                  _elem2.read(iprot);
                  struct.listOfImgMetaInfo.add(_elem2);
                }
                iprot.readListEnd();
              }
              // The assignment above already made the field present; passing true changes nothing.
              struct.setListOfImgMetaInfoIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the STOP marker and readStructEnd, once the whole struct has been
      // consumed.
      struct.validate();
    }

    /**
     * Strings and the list are written only when non-null, but the sequence number and the three
     * doubles are written every time, whatever their isset bits. An unset price therefore goes out
     * as its stored value, 0.0 on a fresh instance, and the reader then marks it set.
     */
    public void write(TProtocol oprot, ItemMetaInfo struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.itemName != null) {
        oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
        oprot.writeString(struct.itemName);
        oprot.writeFieldEnd();
      }
      // Written without checking bit 0, so an unset sequence number goes out as its stored value.
      oprot.writeFieldBegin(ITEM_SEQUENCE_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.itemSequenceNumber);
      oprot.writeFieldEnd();
      if (struct.itemProductID != null) {
        oprot.writeFieldBegin(ITEM_PRODUCT_ID_FIELD_DESC);
        oprot.writeString(struct.itemProductID);
        oprot.writeFieldEnd();
      }
      if (struct.itemCategoryID != null) {
        oprot.writeFieldBegin(ITEM_CATEGORY_ID_FIELD_DESC);
        oprot.writeString(struct.itemCategoryID);
        oprot.writeFieldEnd();
      }
      if (struct.itemSubCategoryID != null) {
        oprot.writeFieldBegin(ITEM_SUB_CATEGORY_ID_FIELD_DESC);
        oprot.writeString(struct.itemSubCategoryID);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ITEM_PRICE_FIELD_DESC);
      oprot.writeDouble(struct.itemPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_OFFER_PRICE_FIELD_DESC);
      oprot.writeDouble(struct.itemOfferPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_DISCOUNT_FIELD_DESC);
      oprot.writeDouble(struct.itemDiscount);
      oprot.writeFieldEnd();
      if (struct.itemCurrency != null) {
        oprot.writeFieldBegin(ITEM_CURRENCY_FIELD_DESC);
        oprot.writeString(struct.itemCurrency);
        oprot.writeFieldEnd();
      }
      if (struct.itemCategory != null) {
        oprot.writeFieldBegin(ITEM_CATEGORY_FIELD_DESC);
        oprot.writeString(struct.itemCategory);
        oprot.writeFieldEnd();
      }
      if (struct.itemPageURL != null) {
        oprot.writeFieldBegin(ITEM_PAGE_URL_FIELD_DESC);
        oprot.writeString(struct.itemPageURL);
        oprot.writeFieldEnd();
      }
      if (struct.listOfImgMetaInfo != null) {
        oprot.writeFieldBegin(LIST_OF_IMG_META_INFO_FIELD_DESC);
        {
          // Declares element type STRUCT and the count up front, then each element writes itself
          // in iteration order.
          oprot.writeListBegin(new TList(TType.STRUCT, struct.listOfImgMetaInfo.size()));
          for (ImageMetaInfo _iter3 : struct.listOfImgMetaInfo)
          {
            _iter3.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The STOP marker ends the field sequence; the reader's loop breaks on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ItemMetaInfoTupleSchemeFactory implements SchemeFactory {
    public ItemMetaInfoTupleScheme getScheme() {
      return new ItemMetaInfoTupleScheme();
    }
  }

  /**
   * Positional encoding for TTupleProtocol: no field ids or types go on the wire, so writer and
   * reader depend on the same 12-field order. The cast throws ClassCastException for any other
   * protocol.
   */
  private static class ItemMetaInfoTupleScheme extends TupleScheme<ItemMetaInfo> {

    @Override
    public void write(TProtocol prot, ItemMetaInfo struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i marks field id i+1. Unlike the standard scheme, primitives are included only when
      // their isset bit is on. With only itemName and itemPrice set, bits 0 and 5 go out, followed
      // by one string and then one double.
      BitSet optionals = new BitSet();
      if (struct.isSetItemName()) {
        optionals.set(0);
      }
      if (struct.isSetItemSequenceNumber()) {
        optionals.set(1);
      }
      if (struct.isSetItemProductID()) {
        optionals.set(2);
      }
      if (struct.isSetItemCategoryID()) {
        optionals.set(3);
      }
      if (struct.isSetItemSubCategoryID()) {
        optionals.set(4);
      }
      if (struct.isSetItemPrice()) {
        optionals.set(5);
      }
      if (struct.isSetItemOfferPrice()) {
        optionals.set(6);
      }
      if (struct.isSetItemDiscount()) {
        optionals.set(7);
      }
      if (struct.isSetItemCurrency()) {
        optionals.set(8);
      }
      if (struct.isSetItemCategory()) {
        optionals.set(9);
      }
      if (struct.isSetItemPageURL()) {
        optionals.set(10);
      }
      if (struct.isSetListOfImgMetaInfo()) {
        optionals.set(11);
      }
      // The width of 12 matches readBitSet(12) on the read side. Values follow in the same order
      // as the bits.
      oprot.writeBitSet(optionals, 12);
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetItemSequenceNumber()) {
        oprot.writeI64(struct.itemSequenceNumber);
      }
      if (struct.isSetItemProductID()) {
        oprot.writeString(struct.itemProductID);
      }
      if (struct.isSetItemCategoryID()) {
        oprot.writeString(struct.itemCategoryID);
      }
      if (struct.isSetItemSubCategoryID()) {
        oprot.writeString(struct.itemSubCategoryID);
      }
      if (struct.isSetItemPrice()) {
        oprot.writeDouble(struct.itemPrice);
      }
      if (struct.isSetItemOfferPrice()) {
        oprot.writeDouble(struct.itemOfferPrice);
      }
      if (struct.isSetItemDiscount()) {
        oprot.writeDouble(struct.itemDiscount);
      }
      if (struct.isSetItemCurrency()) {
        oprot.writeString(struct.itemCurrency);
      }
      if (struct.isSetItemCategory()) {
        oprot.writeString(struct.itemCategory);
      }
      if (struct.isSetItemPageURL()) {
        oprot.writeString(struct.itemPageURL);
      }
      if (struct.isSetListOfImgMetaInfo()) {
        {
          // The list goes out as a bare i32 count followed by the elements; no element type is
          // written, because the reader assumes STRUCT.
          oprot.writeI32(struct.listOfImgMetaInfo.size());
          for (ImageMetaInfo _iter4 : struct.listOfImgMetaInfo)
          {
            _iter4.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ItemMetaInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Fields whose bit is clear keep whatever values the instance already held; nothing is
      // reset.
      BitSet incoming = iprot.readBitSet(12);
      if (incoming.get(0)) {
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(1)) {
        // Each primitive read raises its bit, so presence survives the round trip exactly as the
        // writer's mask recorded it.
        struct.itemSequenceNumber = iprot.readI64();
        struct.setItemSequenceNumberIsSet(true);
      }
      if (incoming.get(2)) {
        struct.itemProductID = iprot.readString();
        struct.setItemProductIDIsSet(true);
      }
      if (incoming.get(3)) {
        struct.itemCategoryID = iprot.readString();
        struct.setItemCategoryIDIsSet(true);
      }
      if (incoming.get(4)) {
        struct.itemSubCategoryID = iprot.readString();
        struct.setItemSubCategoryIDIsSet(true);
      }
      if (incoming.get(5)) {
        struct.itemPrice = iprot.readDouble();
        struct.setItemPriceIsSet(true);
      }
      if (incoming.get(6)) {
        struct.itemOfferPrice = iprot.readDouble();
        struct.setItemOfferPriceIsSet(true);
      }
      if (incoming.get(7)) {
        struct.itemDiscount = iprot.readDouble();
        struct.setItemDiscountIsSet(true);
      }
      if (incoming.get(8)) {
        struct.itemCurrency = iprot.readString();
        struct.setItemCurrencyIsSet(true);
      }
      if (incoming.get(9)) {
        struct.itemCategory = iprot.readString();
        struct.setItemCategoryIsSet(true);
      }
      if (incoming.get(10)) {
        struct.itemPageURL = iprot.readString();
        struct.setItemPageURLIsSet(true);
      }
      if (incoming.get(11)) {
        {
          // The TList is built locally from the count, only to size the ArrayList and the loop. A
          // negative count makes the ArrayList constructor throw IllegalArgumentException.
          TList _list5 = new TList(TType.STRUCT, iprot.readI32());
          struct.listOfImgMetaInfo = new ArrayList<ImageMetaInfo>(_list5.size);
          for (int _i6 = 0; _i6 < _list5.size; ++_i6)
          {
            ImageMetaInfo _elem7;
            _elem7 = new ImageMetaInfo();
            // Each element reads itself through the same tuple protocol, so nested structs use
            // positional encoding too.
            _elem7.read(iprot);
            struct.listOfImgMetaInfo.add(_elem7);
          }
        }
        struct.setListOfImgMetaInfoIsSet(true);
      }
    }
  }

}
