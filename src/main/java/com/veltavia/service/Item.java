/*
 * Holds one product record of 17 fields (identifiers, category data, name, model, brand,
 * description, three prices, a currency, a page address, a sequence number and a scan time) and
 * moves it to and from Apache Thrift protocols. A string field counts as present when it is
 * non-null, while each of the five primitive fields has its own bit in a private BitSet that its
 * setter raises and its unset method clears. read and write look up a serializer by the protocol's
 * scheme class: a tagged field-by-field standard scheme or a positional tuple scheme led by a
 * 17-bit presence mask. Java serialization reuses the same path over the compact protocol.
 */
package com.veltavia.service;

import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift library code read, write, copy and compare an Item generically
 * through its _Fields enum. The warning suppression covers the raw scheme map and factory types
 * used further down.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Item implements TBase<Item, Item._Fields>, java.io.Serializable, Cloneable {
  // Struct descriptor that the standard writer passes to writeStructBegin; tagged protocols may
  // record this name for the struct.
  private static final TStruct STRUCT_DESC = new TStruct("Item");

  // Each descriptor pairs a wire name, a Thrift type and a field id, and the standard writer emits
  // it before the value. The id and type must match the _Fields constant and the case in the
  // standard reader's switch, or a written field will be skipped on read. Example: field 1 is
  // declared STRING, so a reader that meets field 1 carrying any other type skips it.
  private static final TField ID_FIELD_DESC = new TField("id", org.apache.thrift.protocol.TType.STRING,
      (short) 1);
  private static final TField ITEM_SITE_ID_FIELD_DESC = new TField("itemSiteID",
      org.apache.thrift.protocol.TType.STRING, (short) 2);
  private static final TField ITEM_PRODUCT_ID_FIELD_DESC = new TField("itemProductID",
      org.apache.thrift.protocol.TType.STRING, (short) 3);
  private static final TField ITEM_CATEGORY_ID_FIELD_DESC = new TField("itemCategoryID",
      org.apache.thrift.protocol.TType.STRING, (short) 4);
  private static final TField ITEM_SUB_CATEGORY_ID_FIELD_DESC = new TField("itemSubCategoryID",
      org.apache.thrift.protocol.TType.STRING, (short) 5);
  // itemSequenceNumber travels as I64 and is held in a Java long; ids 12 to 14 below are DOUBLE,
  // and id 17 is another I64.
  private static final TField ITEM_SEQUENCE_NUMBER_FIELD_DESC = new TField("itemSequenceNumber",
      org.apache.thrift.protocol.TType.I64, (short) 6);
  private static final TField ITEM_CATEGORY_FIELD_DESC = new TField("itemCategory",
      org.apache.thrift.protocol.TType.STRING, (short) 7);
  private static final TField ITEM_NAME_FIELD_DESC = new TField("itemName",
      org.apache.thrift.protocol.TType.STRING, (short) 8);
  private static final TField ITEM_MODEL_FIELD_DESC = new TField("itemModel",
      org.apache.thrift.protocol.TType.STRING, (short) 9);
  private static final TField ITEM_BRAND_FIELD_DESC = new TField("itemBrand",
      org.apache.thrift.protocol.TType.STRING, (short) 10);
  private static final TField ITEM_DESCRIPTION_FIELD_DESC = new TField("itemDescription",
      org.apache.thrift.protocol.TType.STRING, (short) 11);
  // The three price fields use DOUBLE, so the values keep binary floating-point precision on every
  // protocol.
  private static final TField ITEM_PRICE_FIELD_DESC = new TField("itemPrice",
      org.apache.thrift.protocol.TType.DOUBLE, (short) 12);
  private static final TField ITEM_OFFER_PRICE_FIELD_DESC = new TField("itemOfferPrice",
      org.apache.thrift.protocol.TType.DOUBLE, (short) 13);
  private static final TField ITEM_DISCOUNT_FIELD_DESC = new TField("itemDiscount",
      org.apache.thrift.protocol.TType.DOUBLE, (short) 14);
  private static final TField ITEM_PRICE_CURRENCY_FIELD_DESC = new TField("itemPriceCurrency",
      org.apache.thrift.protocol.TType.STRING, (short) 15);
  private static final TField ITEM_PAGE_URL_FIELD_DESC = new TField("itemPageURL",
      org.apache.thrift.protocol.TType.STRING, (short) 16);
  private static final TField ITEM_SCANNED_DATE_FIELD_DESC = new TField("itemScannedDate",
      org.apache.thrift.protocol.TType.I64, (short) 17);

  // Maps the scheme class that TProtocol.getScheme() reports to the factory for the matching
  // serializer. read and write consult this map on every call, and only the two scheme classes
  // registered below are handled.
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    // Protocols that keep the default StandardScheme, such as the compact protocol used by
    // writeObject, are served by the tagged serializer.
    schemes.put(StandardScheme.class, new ItemStandardSchemeFactory());
    // TTupleProtocol reports TupleScheme and gets the positional serializer; its bytes carry no
    // field ids, so the reading side must use the tuple scheme too.
    schemes.put(TupleScheme.class, new ItemTupleSchemeFactory());
  }

  /*
   * item id
   */
  public String id;
  /*
   * item store id
   */
  public String itemSiteID;
  /*
   * item store product id
   */
  public String itemProductID;
  /*
   * site product category id
   */
  public String itemCategoryID;
  /*
   * site product sub category id
   */
  public String itemSubCategoryID;
  /*
   * item sequence number
   */
  public long itemSequenceNumber;
  /*
   * item product category
   */
  public String itemCategory;
  /*
   * item product name
   */
  public String itemName;
  /*
   * item product model
   */
  public String itemModel;
  /*
   * item product brand
   */
  public String itemBrand;
  /*
   * item product description
   */
  public String itemDescription;
  /*
   * item price
   */
  public double itemPrice;
  /*
   * item offer price
   */
  public double itemOfferPrice;
  /*
   * item product discount
   */
  public double itemDiscount;
  /*
   * item price currency
   */
  public String itemPriceCurrency;
  /*
   * item page url
   */
  public String itemPageURL;
  /*
   * item scanned date
   */
  public long itemScannedDate;

  /**
   * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
   */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Each constant carries the numeric id used on the wire and the name used by findByName and
     * the metadata map. Ids run from 1 to 17 without gaps and in the same order as the field
     * descriptors and both scheme bodies.
     */
    ID((short) 1, "id"),
    ITEM_SITE_ID((short) 2, "itemSiteID"),
    ITEM_PRODUCT_ID((short) 3, "itemProductID"),
    ITEM_CATEGORY_ID((short) 4, "itemCategoryID"),
    ITEM_SUB_CATEGORY_ID((short) 5, "itemSubCategoryID"),
    ITEM_SEQUENCE_NUMBER((short) 6, "itemSequenceNumber"),
    ITEM_CATEGORY((short) 7, "itemCategory"),
    ITEM_NAME((short) 8, "itemName"),
    ITEM_MODEL((short) 9, "itemModel"),
    ITEM_BRAND((short) 10, "itemBrand"),
    ITEM_DESCRIPTION((short) 11, "itemDescription"),
    ITEM_PRICE((short) 12, "itemPrice"),
    ITEM_OFFER_PRICE((short) 13, "itemOfferPrice"),
    ITEM_DISCOUNT((short) 14, "itemDiscount"),
    ITEM_PRICE_CURRENCY((short) 15, "itemPriceCurrency"),
    ITEM_PAGE_URL((short) 16, "itemPageURL"),
    ITEM_SCANNED_DATE((short) 17, "itemScannedDate");

    /**
     * Name index filled once by the static block below. Lookups are exact and case-sensitive, so
     * "itemName" resolves but "ItemName" returns null.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      // EnumSet.allOf walks the constants in declaration order, so all 17 names are registered;
      // since every name is distinct, no entry overwrites another.
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Maps a wire id to its constant. Any id outside 1 to 17, including 0 or a negative number,
      // falls to the default branch and yields null instead of an exception; fieldForId exposes
      // this lookup through TBase.
      switch (fieldId) {
      case 1: // ID
        return ID;
      case 2: // ITEM_SITE_ID
        return ITEM_SITE_ID;
      case 3: // ITEM_PRODUCT_ID
        return ITEM_PRODUCT_ID;
      case 4: // ITEM_CATEGORY_ID
        return ITEM_CATEGORY_ID;
      case 5: // ITEM_SUB_CATEGORY_ID
        return ITEM_SUB_CATEGORY_ID;
      case 6: // ITEM_SEQUENCE_NUMBER
        return ITEM_SEQUENCE_NUMBER;
      case 7: // ITEM_CATEGORY
        return ITEM_CATEGORY;
      case 8: // ITEM_NAME
        return ITEM_NAME;
      case 9: // ITEM_MODEL
        return ITEM_MODEL;
      case 10: // ITEM_BRAND
        return ITEM_BRAND;
      case 11: // ITEM_DESCRIPTION
        return ITEM_DESCRIPTION;
      case 12: // ITEM_PRICE
        return ITEM_PRICE;
      case 13: // ITEM_OFFER_PRICE
        return ITEM_OFFER_PRICE;
      case 14: // ITEM_DISCOUNT
        return ITEM_DISCOUNT;
      case 15: // ITEM_PRICE_CURRENCY
        return ITEM_PRICE_CURRENCY;
      case 16: // ITEM_PAGE_URL
        return ITEM_PAGE_URL;
      case 17: // ITEM_SCANNED_DATE
        return ITEM_SCANNED_DATE;
      default:
        return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Builds on findByThriftId and turns its null into an IllegalArgumentException naming the
      // id; for example 18 produces the message "Field 18 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) {
        throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      }
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // A name not in the index, and also null, returns null, because HashMap.get accepts a null
      // key and none is ever stored.
      return byName.get(name);
    }

    /**
     * Fixed per constant at class load; getThriftFieldId and getFieldName hand them out to satisfy
     * the TFieldIdEnum contract used by Thrift metadata code.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __ITEMSEQUENCENUMBER_ISSET_ID = 0;
  private static final int __ITEMPRICE_ISSET_ID = 1;
  private static final int __ITEMOFFERPRICE_ISSET_ID = 2;
  private static final int __ITEMDISCOUNT_ISSET_ID = 3;
  private static final int __ITEMSCANNEDDATE_ISSET_ID = 4;
  // One presence bit per primitive field, at the positions declared above: sequence number 0,
  // price 1, offer price 2, discount 3, scanned date 4. Setters raise a bit, unset methods and
  // clear() lower it, and the copy constructor, compareTo and the tuple writer read it. The
  // argument 5 is only an initial capacity; BitSet grows on demand.
  private BitSet __isset_bit_vector = new BitSet(5);

  // Read-only description of each field's name, requirement and value type. All 17 entries use the
  // DEFAULT requirement and none is REQUIRED, which matches validate checking nothing.
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // EnumMap keeps entries in enum order; once filled it is wrapped as unmodifiable, so no caller
    // can add or replace metadata after class initialization.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap
        .put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_SITE_ID, new FieldMetaData("itemSiteID", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_PRODUCT_ID, new FieldMetaData("itemProductID",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.ITEM_CATEGORY_ID, new FieldMetaData("itemCategoryID",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_SUB_CATEGORY_ID, new FieldMetaData("itemSubCategoryID",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_SEQUENCE_NUMBER, new FieldMetaData("itemSequenceNumber",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    tmpMap
        .put(_Fields.ITEM_CATEGORY, new FieldMetaData("itemCategory", TFieldRequirementType.DEFAULT,
            new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_NAME, new FieldMetaData("itemName", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_MODEL, new FieldMetaData("itemModel", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_BRAND, new FieldMetaData("itemBrand", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_DESCRIPTION, new FieldMetaData("itemDescription",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_PRICE, new FieldMetaData("itemPrice", TFieldRequirementType.DEFAULT,
        new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_OFFER_PRICE, new FieldMetaData("itemOfferPrice",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_DISCOUNT, new FieldMetaData("itemDiscount",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.DOUBLE)));
    tmpMap.put(_Fields.ITEM_PRICE_CURRENCY, new FieldMetaData("itemPriceCurrency",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.ITEM_PAGE_URL, new FieldMetaData("itemPageURL",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    // The scanned date is described as I64 with the typedef name "timestamp", so metadata readers
    // see that name while the Java field remains a plain long.
    tmpMap.put(_Fields.ITEM_SCANNED_DATE, new FieldMetaData("itemScannedDate",
        TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64, "timestamp")));
    // Assigned only after all 17 puts, so the published map is complete when other code first sees
    // it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
  }

  static {
    // Registers the map in FieldMetaData's global registry under Item.class, where generic code
    // can fetch it with FieldMetaData.getStructMetaDataMap. Static blocks run in textual order, so
    // metaDataMap is already assigned here.
    FieldMetaData.addStructMetaDataMap(Item.class, metaDataMap);
  }

  // Leaves every string null and every presence bit clear, so a new Item reports all 17 fields
  // unset while its primitives read as 0 or 0.0.
  public Item() {
  }

  // Assigns all 17 fields and raises all five primitive presence bits, so each primitive counts as
  // set even when the argument is 0 or 0.0. A null string argument still leaves that field unset,
  // since presence for strings is just non-null.
  public Item(String id, String itemSiteID, String itemProductID, String itemCategoryID,
      String itemSubCategoryID, long itemSequenceNumber, String itemCategory, String itemName,
      String itemModel, String itemBrand, String itemDescription, double itemPrice,
      double itemOfferPrice, double itemDiscount, String itemPriceCurrency, String itemPageURL,
      long itemScannedDate) {
    // Delegates to the empty no-argument constructor; the presence vector already exists from its
    // field initializer.
    this();
    this.id = id;
    this.itemSiteID = itemSiteID;
    this.itemProductID = itemProductID;
    this.itemCategoryID = itemCategoryID;
    this.itemSubCategoryID = itemSubCategoryID;
    this.itemSequenceNumber = itemSequenceNumber;
    // Marking the bit right after the assignment is what makes the sequence number count as
    // present for the tuple writer and compareTo.
    setItemSequenceNumberIsSet(true);
    this.itemCategory = itemCategory;
    this.itemName = itemName;
    this.itemModel = itemModel;
    this.itemBrand = itemBrand;
    this.itemDescription = itemDescription;
    this.itemPrice = itemPrice;
    setItemPriceIsSet(true);
    this.itemOfferPrice = itemOfferPrice;
    setItemOfferPriceIsSet(true);
    this.itemDiscount = itemDiscount;
    setItemDiscountIsSet(true);
    this.itemPriceCurrency = itemPriceCurrency;
    this.itemPageURL = itemPageURL;
    this.itemScannedDate = itemScannedDate;
    setItemScannedDateIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Item(Item other) {
    // Copies presence first: clearing this vector and OR-ing in the other's leaves exactly the
    // other's bits set. String references are then shared rather than duplicated; String is
    // immutable and the setters replace references, so later changes on either object do not reach
    // the other. The isSet checks leave absent strings null, and the five primitives are copied
    // whether or not their bit is set.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    if (other.isSetId()) {
      this.id = other.id;
    }
    if (other.isSetItemSiteID()) {
      this.itemSiteID = other.itemSiteID;
    }
    if (other.isSetItemProductID()) {
      this.itemProductID = other.itemProductID;
    }
    if (other.isSetItemCategoryID()) {
      this.itemCategoryID = other.itemCategoryID;
    }
    if (other.isSetItemSubCategoryID()) {
      this.itemSubCategoryID = other.itemSubCategoryID;
    }
    // Primitive values move across unconditionally; their presence already came over with the bit
    // vector.
    this.itemSequenceNumber = other.itemSequenceNumber;
    if (other.isSetItemCategory()) {
      this.itemCategory = other.itemCategory;
    }
    if (other.isSetItemName()) {
      this.itemName = other.itemName;
    }
    if (other.isSetItemModel()) {
      this.itemModel = other.itemModel;
    }
    if (other.isSetItemBrand()) {
      this.itemBrand = other.itemBrand;
    }
    if (other.isSetItemDescription()) {
      this.itemDescription = other.itemDescription;
    }
    this.itemPrice = other.itemPrice;
    this.itemOfferPrice = other.itemOfferPrice;
    this.itemDiscount = other.itemDiscount;
    if (other.isSetItemPriceCurrency()) {
      this.itemPriceCurrency = other.itemPriceCurrency;
    }
    if (other.isSetItemPageURL()) {
      this.itemPageURL = other.itemPageURL;
    }
    this.itemScannedDate = other.itemScannedDate;
  }

  // Returns an independent Item through the copy constructor, so calling setters on the result
  // leaves this object unchanged.
  public Item deepCopy() {
    return new Item(this);
  }

  // Returns the object to the state of the no-argument constructor: strings null, all five
  // presence bits cleared and primitives zeroed. Call this before reusing an Item as a read
  // target, since neither reader resets fields that are missing from the input.
  public void clear() {
    this.id = null;
    this.itemSiteID = null;
    this.itemProductID = null;
    this.itemCategoryID = null;
    this.itemSubCategoryID = null;
    // Each primitive needs both steps: clearing its bit marks it absent, and zeroing the value
    // keeps getters, equals and the standard writer from seeing the old number.
    setItemSequenceNumberIsSet(false);
    this.itemSequenceNumber = 0;
    this.itemCategory = null;
    this.itemName = null;
    this.itemModel = null;
    this.itemBrand = null;
    this.itemDescription = null;
    setItemPriceIsSet(false);
    this.itemPrice = 0.0;
    setItemOfferPriceIsSet(false);
    this.itemOfferPrice = 0.0;
    setItemDiscountIsSet(false);
    this.itemDiscount = 0.0;
    this.itemPriceCurrency = null;
    this.itemPageURL = null;
    setItemScannedDateIsSet(false);
    this.itemScannedDate = 0;
  }

  public String getId() {
    return this.id;
  }

  // For string fields presence is the value itself, so setId(null) has the same effect as
  // unsetId(). Setters return this, which allows chains such as new
  // Item().setId("a").setItemName("b").
  public Item setId(String id) {
    this.id = id;
    return this;
  }

  // Nulling the reference is the whole unset operation for a string field; there is no separate
  // flag to clear.
  public void unsetId() {
    this.id = null;
  }

  /** Returns true if field id is set (has been assigned a value) and false otherwise */
  public boolean isSetId() {
    return this.id != null;
  }

  // Passing true does nothing, because a string cannot be marked present without a value; passing
  // false nulls the field. Both readers call this with true right after assigning the value read,
  // so presence there comes from that non-null value.
  public void setIdIsSet(boolean value) {
    if (!value) {
      this.id = null;
    }
  }

  public String getItemSiteID() {
    return this.itemSiteID;
  }

  public Item setItemSiteID(String itemSiteID) {
    this.itemSiteID = itemSiteID;
    return this;
  }

  public void unsetItemSiteID() {
    this.itemSiteID = null;
  }

  /** Returns true if field itemSiteID is set (has been assigned a value) and false otherwise */
  public boolean isSetItemSiteID() {
    return this.itemSiteID != null;
  }

  // Same rule as setIdIsSet: true is a no-op and false discards the value.
  public void setItemSiteIDIsSet(boolean value) {
    if (!value) {
      this.itemSiteID = null;
    }
  }

  public String getItemProductID() {
    return this.itemProductID;
  }

  public Item setItemProductID(String itemProductID) {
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

  public Item setItemCategoryID(String itemCategoryID) {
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

  public Item setItemSubCategoryID(String itemSubCategoryID) {
    this.itemSubCategoryID = itemSubCategoryID;
    return this;
  }

  public void unsetItemSubCategoryID() {
    this.itemSubCategoryID = null;
  }

  /**
   * Returns true if field itemSubCategoryID is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemSubCategoryID() {
    return this.itemSubCategoryID != null;
  }

  public void setItemSubCategoryIDIsSet(boolean value) {
    if (!value) {
      this.itemSubCategoryID = null;
    }
  }

  public long getItemSequenceNumber() {
    return this.itemSequenceNumber;
  }

  // Unlike the string setters, this one must also raise bit 0, because 0 is a legal sequence
  // number and cannot mark absence. Without that call the tuple writer would omit the value and
  // compareTo would rank the field as unset.
  public Item setItemSequenceNumber(long itemSequenceNumber) {
    this.itemSequenceNumber = itemSequenceNumber;
    setItemSequenceNumberIsSet(true);
    return this;
  }

  // Clears only the presence bit; the stored long keeps its old value, so the getter, equals,
  // toString and the standard writer still see that number.
  public void unsetItemSequenceNumber() {
    __isset_bit_vector.clear(__ITEMSEQUENCENUMBER_ISSET_ID);
  }

  /**
   * Returns true if field itemSequenceNumber is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemSequenceNumber() {
    return __isset_bit_vector.get(__ITEMSEQUENCENUMBER_ISSET_ID);
  }

  // Direct write of bit 0; true marks presence without changing the stored value.
  public void setItemSequenceNumberIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMSEQUENCENUMBER_ISSET_ID, value);
  }

  public String getItemCategory() {
    return this.itemCategory;
  }

  public Item setItemCategory(String itemCategory) {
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

  public String getItemName() {
    return this.itemName;
  }

  public Item setItemName(String itemName) {
    this.itemName = itemName;
    return this;
  }

  public void unsetItemName() {
    this.itemName = null;
  }

  /** Returns true if field itemName is set (has been assigned a value) and false otherwise */
  public boolean isSetItemName() {
    return this.itemName != null;
  }

  public void setItemNameIsSet(boolean value) {
    if (!value) {
      this.itemName = null;
    }
  }

  public String getItemModel() {
    return this.itemModel;
  }

  public Item setItemModel(String itemModel) {
    this.itemModel = itemModel;
    return this;
  }

  public void unsetItemModel() {
    this.itemModel = null;
  }

  /** Returns true if field itemModel is set (has been assigned a value) and false otherwise */
  public boolean isSetItemModel() {
    return this.itemModel != null;
  }

  public void setItemModelIsSet(boolean value) {
    if (!value) {
      this.itemModel = null;
    }
  }

  public String getItemBrand() {
    return this.itemBrand;
  }

  public Item setItemBrand(String itemBrand) {
    this.itemBrand = itemBrand;
    return this;
  }

  public void unsetItemBrand() {
    this.itemBrand = null;
  }

  /** Returns true if field itemBrand is set (has been assigned a value) and false otherwise */
  public boolean isSetItemBrand() {
    return this.itemBrand != null;
  }

  public void setItemBrandIsSet(boolean value) {
    if (!value) {
      this.itemBrand = null;
    }
  }

  public String getItemDescription() {
    return this.itemDescription;
  }

  public Item setItemDescription(String itemDescription) {
    this.itemDescription = itemDescription;
    return this;
  }

  public void unsetItemDescription() {
    this.itemDescription = null;
  }

  /**
   * Returns true if field itemDescription is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemDescription() {
    return this.itemDescription != null;
  }

  public void setItemDescriptionIsSet(boolean value) {
    if (!value) {
      this.itemDescription = null;
    }
  }

  public double getItemPrice() {
    return this.itemPrice;
  }

  // Same scheme as the sequence number using bit 1: setting 0.0 counts as present, and
  // unsetItemPrice later leaves the stored double in place.
  public Item setItemPrice(double itemPrice) {
    this.itemPrice = itemPrice;
    setItemPriceIsSet(true);
    return this;
  }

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

  // Raises bit 2, so an offer price of 0.0 is still reported as set.
  public Item setItemOfferPrice(double itemOfferPrice) {
    this.itemOfferPrice = itemOfferPrice;
    setItemOfferPriceIsSet(true);
    return this;
  }

  public void unsetItemOfferPrice() {
    __isset_bit_vector.clear(__ITEMOFFERPRICE_ISSET_ID);
  }

  /**
   * Returns true if field itemOfferPrice is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemOfferPrice() {
    return __isset_bit_vector.get(__ITEMOFFERPRICE_ISSET_ID);
  }

  public void setItemOfferPriceIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMOFFERPRICE_ISSET_ID, value);
  }

  public double getItemDiscount() {
    return this.itemDiscount;
  }

  // Raises bit 3 alongside the assignment, in the same way as the other primitive setters.
  public Item setItemDiscount(double itemDiscount) {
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

  public String getItemPriceCurrency() {
    return this.itemPriceCurrency;
  }

  public Item setItemPriceCurrency(String itemPriceCurrency) {
    this.itemPriceCurrency = itemPriceCurrency;
    return this;
  }

  public void unsetItemPriceCurrency() {
    this.itemPriceCurrency = null;
  }

  /**
   * Returns true if field itemPriceCurrency is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemPriceCurrency() {
    return this.itemPriceCurrency != null;
  }

  public void setItemPriceCurrencyIsSet(boolean value) {
    if (!value) {
      this.itemPriceCurrency = null;
    }
  }

  public String getItemPageURL() {
    return this.itemPageURL;
  }

  public Item setItemPageURL(String itemPageURL) {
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

  public long getItemScannedDate() {
    return this.itemScannedDate;
  }

  // Raises bit 4; the long is stored as given, with no range or unit check.
  public Item setItemScannedDate(long itemScannedDate) {
    this.itemScannedDate = itemScannedDate;
    setItemScannedDateIsSet(true);
    return this;
  }

  public void unsetItemScannedDate() {
    __isset_bit_vector.clear(__ITEMSCANNEDDATE_ISSET_ID);
  }

  /**
   * Returns true if field itemScannedDate is set (has been assigned a value) and false otherwise
   */
  public boolean isSetItemScannedDate() {
    return __isset_bit_vector.get(__ITEMSCANNEDDATE_ISSET_ID);
  }

  public void setItemScannedDateIsSet(boolean value) {
    __isset_bit_vector.set(__ITEMSCANNEDDATE_ISSET_ID, value);
  }

  // Generic setter keyed by _Fields. A null value routes to the field's unset method, and anything
  // else is cast to the field's boxed type, so an Integer passed for ITEM_SEQUENCE_NUMBER throws
  // ClassCastException instead of widening. For primitives the Long or Double is unboxed into the
  // typed setter, which also raises the presence bit. A null field makes the switch throw
  // NullPointerException.
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null) {
        unsetId();
      } else {
        setId((String) value);
      }
      break;

    case ITEM_SITE_ID:
      if (value == null) {
        unsetItemSiteID();
      } else {
        setItemSiteID((String) value);
      }
      break;

    case ITEM_PRODUCT_ID:
      if (value == null) {
        unsetItemProductID();
      } else {
        setItemProductID((String) value);
      }
      break;

    case ITEM_CATEGORY_ID:
      if (value == null) {
        unsetItemCategoryID();
      } else {
        setItemCategoryID((String) value);
      }
      break;

    case ITEM_SUB_CATEGORY_ID:
      if (value == null) {
        unsetItemSubCategoryID();
      } else {
        setItemSubCategoryID((String) value);
      }
      break;

    case ITEM_SEQUENCE_NUMBER:
      if (value == null) {
        unsetItemSequenceNumber();
      } else {
        setItemSequenceNumber((Long) value);
      }
      break;

    case ITEM_CATEGORY:
      if (value == null) {
        unsetItemCategory();
      } else {
        setItemCategory((String) value);
      }
      break;

    case ITEM_NAME:
      if (value == null) {
        unsetItemName();
      } else {
        setItemName((String) value);
      }
      break;

    case ITEM_MODEL:
      if (value == null) {
        unsetItemModel();
      } else {
        setItemModel((String) value);
      }
      break;

    case ITEM_BRAND:
      if (value == null) {
        unsetItemBrand();
      } else {
        setItemBrand((String) value);
      }
      break;

    case ITEM_DESCRIPTION:
      if (value == null) {
        unsetItemDescription();
      } else {
        setItemDescription((String) value);
      }
      break;

    case ITEM_PRICE:
      if (value == null) {
        unsetItemPrice();
      } else {
        setItemPrice((Double) value);
      }
      break;

    case ITEM_OFFER_PRICE:
      if (value == null) {
        unsetItemOfferPrice();
      } else {
        setItemOfferPrice((Double) value);
      }
      break;

    case ITEM_DISCOUNT:
      if (value == null) {
        unsetItemDiscount();
      } else {
        setItemDiscount((Double) value);
      }
      break;

    case ITEM_PRICE_CURRENCY:
      if (value == null) {
        unsetItemPriceCurrency();
      } else {
        setItemPriceCurrency((String) value);
      }
      break;

    case ITEM_PAGE_URL:
      if (value == null) {
        unsetItemPageURL();
      } else {
        setItemPageURL((String) value);
      }
      break;

    case ITEM_SCANNED_DATE:
      if (value == null) {
        unsetItemScannedDate();
      } else {
        setItemScannedDate((Long) value);
      }
      break;

    }
  }

  // Returns the current value, boxing the five primitives with Long.valueOf or Double.valueOf. An
  // unset primitive still returns its stored number, such as 0L after clear(), so callers that
  // care about presence must ask isSet. A null argument makes the switch throw
  // NullPointerException before any case runs.
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case ID:
      return getId();

    case ITEM_SITE_ID:
      return getItemSiteID();

    case ITEM_PRODUCT_ID:
      return getItemProductID();

    case ITEM_CATEGORY_ID:
      return getItemCategoryID();

    case ITEM_SUB_CATEGORY_ID:
      return getItemSubCategoryID();

    case ITEM_SEQUENCE_NUMBER:
      return Long.valueOf(getItemSequenceNumber());

    case ITEM_CATEGORY:
      return getItemCategory();

    case ITEM_NAME:
      return getItemName();

    case ITEM_MODEL:
      return getItemModel();

    case ITEM_BRAND:
      return getItemBrand();

    case ITEM_DESCRIPTION:
      return getItemDescription();

    case ITEM_PRICE:
      return Double.valueOf(getItemPrice());

    case ITEM_OFFER_PRICE:
      return Double.valueOf(getItemOfferPrice());

    case ITEM_DISCOUNT:
      return Double.valueOf(getItemDiscount());

    case ITEM_PRICE_CURRENCY:
      return getItemPriceCurrency();

    case ITEM_PAGE_URL:
      return getItemPageURL();

    case ITEM_SCANNED_DATE:
      return Long.valueOf(getItemScannedDate());

    }
    // Reached only when no case matched; since all 17 constants are listed, a non-null field never
    // gets here.
    throw new IllegalStateException();
  }

  /**
   * Returns true if field corresponding to fieldID is set (has been assigned a value) and false
   * otherwise
   */
  public boolean isSet(_Fields field) {
    // Null is rejected explicitly with IllegalArgumentException, whereas getFieldValue and
    // setFieldValue would fail with NullPointerException from their switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    // Each case defers to the per-field test, so string fields answer by non-null and primitive
    // fields by their bit.
    switch (field) {
    case ID:
      return isSetId();
    case ITEM_SITE_ID:
      return isSetItemSiteID();
    case ITEM_PRODUCT_ID:
      return isSetItemProductID();
    case ITEM_CATEGORY_ID:
      return isSetItemCategoryID();
    case ITEM_SUB_CATEGORY_ID:
      return isSetItemSubCategoryID();
    case ITEM_SEQUENCE_NUMBER:
      return isSetItemSequenceNumber();
    case ITEM_CATEGORY:
      return isSetItemCategory();
    case ITEM_NAME:
      return isSetItemName();
    case ITEM_MODEL:
      return isSetItemModel();
    case ITEM_BRAND:
      return isSetItemBrand();
    case ITEM_DESCRIPTION:
      return isSetItemDescription();
    case ITEM_PRICE:
      return isSetItemPrice();
    case ITEM_OFFER_PRICE:
      return isSetItemOfferPrice();
    case ITEM_DISCOUNT:
      return isSetItemDiscount();
    case ITEM_PRICE_CURRENCY:
      return isSetItemPriceCurrency();
    case ITEM_PAGE_URL:
      return isSetItemPageURL();
    case ITEM_SCANNED_DATE:
      return isSetItemScannedDate();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Accepts any object that passes instanceof Item and hands it to the typed overload; null and
    // every other type compare unequal.
    if (that == null) {
      return false;
    }
    if (that instanceof Item) {
      return this.equals((Item) that);
    }
    return false;
  }

  // Walks the fields in id order and returns false at the first mismatch. A string field matches
  // when both sides are null, or when both are non-null and equal by String.equals; one id "a" and
  // the other null gives false.
  public boolean equals(Item that) {
    if (that == null) {
      return false;
    }

    // The presence flags decide whether values are compared at all: when neither side has the
    // string, the pair counts as matching and the loop of checks moves on.
    boolean this_present_id = true && this.isSetId();
    boolean that_present_id = true && that.isSetId();
    if (this_present_id || that_present_id) {
      if (!(this_present_id && that_present_id)) {
        return false;
      }
      if (!this.id.equals(that.id)) {
        return false;
      }
    }

    boolean this_present_itemSiteID = true && this.isSetItemSiteID();
    boolean that_present_itemSiteID = true && that.isSetItemSiteID();
    if (this_present_itemSiteID || that_present_itemSiteID) {
      if (!(this_present_itemSiteID && that_present_itemSiteID)) {
        return false;
      }
      if (!this.itemSiteID.equals(that.itemSiteID)) {
        return false;
      }
    }

    boolean this_present_itemProductID = true && this.isSetItemProductID();
    boolean that_present_itemProductID = true && that.isSetItemProductID();
    if (this_present_itemProductID || that_present_itemProductID) {
      if (!(this_present_itemProductID && that_present_itemProductID)) {
        return false;
      }
      if (!this.itemProductID.equals(that.itemProductID)) {
        return false;
      }
    }

    boolean this_present_itemCategoryID = true && this.isSetItemCategoryID();
    boolean that_present_itemCategoryID = true && that.isSetItemCategoryID();
    if (this_present_itemCategoryID || that_present_itemCategoryID) {
      if (!(this_present_itemCategoryID && that_present_itemCategoryID)) {
        return false;
      }
      if (!this.itemCategoryID.equals(that.itemCategoryID)) {
        return false;
      }
    }

    boolean this_present_itemSubCategoryID = true && this.isSetItemSubCategoryID();
    boolean that_present_itemSubCategoryID = true && that.isSetItemSubCategoryID();
    if (this_present_itemSubCategoryID || that_present_itemSubCategoryID) {
      if (!(this_present_itemSubCategoryID && that_present_itemSubCategoryID)) {
        return false;
      }
      if (!this.itemSubCategoryID.equals(that.itemSubCategoryID)) {
        return false;
      }
    }

    // For the primitives both presence flags are fixed at true, so the values are always compared
    // with == and the bit vector plays no part; an unset sequence number holding 0 equals a set
    // one holding 0.
    boolean this_present_itemSequenceNumber = true;
    boolean that_present_itemSequenceNumber = true;
    if (this_present_itemSequenceNumber || that_present_itemSequenceNumber) {
      if (!(this_present_itemSequenceNumber && that_present_itemSequenceNumber)) {
        return false;
      }
      if (this.itemSequenceNumber != that.itemSequenceNumber) {
        return false;
      }
    }

    boolean this_present_itemCategory = true && this.isSetItemCategory();
    boolean that_present_itemCategory = true && that.isSetItemCategory();
    if (this_present_itemCategory || that_present_itemCategory) {
      if (!(this_present_itemCategory && that_present_itemCategory)) {
        return false;
      }
      if (!this.itemCategory.equals(that.itemCategory)) {
        return false;
      }
    }

    boolean this_present_itemName = true && this.isSetItemName();
    boolean that_present_itemName = true && that.isSetItemName();
    if (this_present_itemName || that_present_itemName) {
      if (!(this_present_itemName && that_present_itemName)) {
        return false;
      }
      if (!this.itemName.equals(that.itemName)) {
        return false;
      }
    }

    boolean this_present_itemModel = true && this.isSetItemModel();
    boolean that_present_itemModel = true && that.isSetItemModel();
    if (this_present_itemModel || that_present_itemModel) {
      if (!(this_present_itemModel && that_present_itemModel)) {
        return false;
      }
      if (!this.itemModel.equals(that.itemModel)) {
        return false;
      }
    }

    boolean this_present_itemBrand = true && this.isSetItemBrand();
    boolean that_present_itemBrand = true && that.isSetItemBrand();
    if (this_present_itemBrand || that_present_itemBrand) {
      if (!(this_present_itemBrand && that_present_itemBrand)) {
        return false;
      }
      if (!this.itemBrand.equals(that.itemBrand)) {
        return false;
      }
    }

    boolean this_present_itemDescription = true && this.isSetItemDescription();
    boolean that_present_itemDescription = true && that.isSetItemDescription();
    if (this_present_itemDescription || that_present_itemDescription) {
      if (!(this_present_itemDescription && that_present_itemDescription)) {
        return false;
      }
      if (!this.itemDescription.equals(that.itemDescription)) {
        return false;
      }
    }

    // Doubles are compared with ==, so 0.0 and -0.0 count as the same price here.
    boolean this_present_itemPrice = true;
    boolean that_present_itemPrice = true;
    if (this_present_itemPrice || that_present_itemPrice) {
      if (!(this_present_itemPrice && that_present_itemPrice)) {
        return false;
      }
      if (this.itemPrice != that.itemPrice) {
        return false;
      }
    }

    boolean this_present_itemOfferPrice = true;
    boolean that_present_itemOfferPrice = true;
    if (this_present_itemOfferPrice || that_present_itemOfferPrice) {
      if (!(this_present_itemOfferPrice && that_present_itemOfferPrice)) {
        return false;
      }
      if (this.itemOfferPrice != that.itemOfferPrice) {
        return false;
      }
    }

    boolean this_present_itemDiscount = true;
    boolean that_present_itemDiscount = true;
    if (this_present_itemDiscount || that_present_itemDiscount) {
      if (!(this_present_itemDiscount && that_present_itemDiscount)) {
        return false;
      }
      if (this.itemDiscount != that.itemDiscount) {
        return false;
      }
    }

    boolean this_present_itemPriceCurrency = true && this.isSetItemPriceCurrency();
    boolean that_present_itemPriceCurrency = true && that.isSetItemPriceCurrency();
    if (this_present_itemPriceCurrency || that_present_itemPriceCurrency) {
      if (!(this_present_itemPriceCurrency && that_present_itemPriceCurrency)) {
        return false;
      }
      if (!this.itemPriceCurrency.equals(that.itemPriceCurrency)) {
        return false;
      }
    }

    boolean this_present_itemPageURL = true && this.isSetItemPageURL();
    boolean that_present_itemPageURL = true && that.isSetItemPageURL();
    if (this_present_itemPageURL || that_present_itemPageURL) {
      if (!(this_present_itemPageURL && that_present_itemPageURL)) {
        return false;
      }
      if (!this.itemPageURL.equals(that.itemPageURL)) {
        return false;
      }
    }

    boolean this_present_itemScannedDate = true;
    boolean that_present_itemScannedDate = true;
    if (this_present_itemScannedDate || that_present_itemScannedDate) {
      if (!(this_present_itemScannedDate && that_present_itemScannedDate)) {
        return false;
      }
      if (this.itemScannedDate != that.itemScannedDate) {
        return false;
      }
    }

    // Reached only after all 17 fields matched.
    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  // Orders two Items field by field in id order. For each field, presence is compared first with
  // Boolean.compareTo, so an unset field sorts before a set one: if A.id is "x" and B.id is null,
  // true.compareTo(false) is 1 and A sorts after B. Values are compared via TBaseHelper only when
  // both are present; the first nonzero result is returned, and 0 means every field tied.
  public int compareTo(Item other) {
    // When the runtime classes differ, the order falls back to comparing class names as strings,
    // before any field is examined.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    Item typedOther = (Item) other;

    // Boolean.valueOf boxes this side's flag and the other side's boolean is autoboxed, giving -1,
    // 0 or 1.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemSiteID()).compareTo(typedOther.isSetItemSiteID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemSiteID()) {
      lastComparison = TBaseHelper.compareTo(this.itemSiteID, typedOther.itemSiteID);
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
    lastComparison = Boolean.valueOf(isSetItemCategoryID()).compareTo(
        typedOther.isSetItemCategoryID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemCategoryID()) {
      lastComparison = TBaseHelper.compareTo(this.itemCategoryID, typedOther.itemCategoryID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemSubCategoryID()).compareTo(
        typedOther.isSetItemSubCategoryID());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemSubCategoryID()) {
      lastComparison = TBaseHelper.compareTo(this.itemSubCategoryID, typedOther.itemSubCategoryID);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // For primitives presence comes from the bit vector, so an unset sequence number sorts before
    // a set one even when both hold 0; when both are set the longs are compared numerically.
    lastComparison = Boolean.valueOf(isSetItemSequenceNumber()).compareTo(
        typedOther.isSetItemSequenceNumber());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemSequenceNumber()) {
      lastComparison = TBaseHelper.compareTo(this.itemSequenceNumber,
          typedOther.itemSequenceNumber);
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
    lastComparison = Boolean.valueOf(isSetItemModel()).compareTo(typedOther.isSetItemModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemModel()) {
      lastComparison = TBaseHelper.compareTo(this.itemModel, typedOther.itemModel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemBrand()).compareTo(typedOther.isSetItemBrand());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemBrand()) {
      lastComparison = TBaseHelper.compareTo(this.itemBrand, typedOther.itemBrand);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetItemDescription()).compareTo(
        typedOther.isSetItemDescription());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemDescription()) {
      lastComparison = TBaseHelper.compareTo(this.itemDescription, typedOther.itemDescription);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // The three price fields use their bits 1 to 3 in the same way, and compare their doubles only
    // when both sides have the bit set.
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
    lastComparison = Boolean.valueOf(isSetItemOfferPrice()).compareTo(
        typedOther.isSetItemOfferPrice());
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
    lastComparison = Boolean.valueOf(isSetItemPriceCurrency()).compareTo(
        typedOther.isSetItemPriceCurrency());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemPriceCurrency()) {
      lastComparison = TBaseHelper.compareTo(this.itemPriceCurrency, typedOther.itemPriceCurrency);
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
    lastComparison = Boolean.valueOf(isSetItemScannedDate()).compareTo(
        typedOther.isSetItemScannedDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetItemScannedDate()) {
      lastComparison = TBaseHelper.compareTo(this.itemScannedDate, typedOther.itemScannedDate);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  // Same lookup as _Fields.findByThriftId, reachable through the TBase interface; ids outside 1 to
  // 17 give null.
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  // Picks the serializer from the protocol's scheme class, builds a fresh scheme and fills this
  // object. Neither reader clears first, so fields missing from the input keep whatever this
  // object held before.
  public void read(TProtocol iprot) throws TException {
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  // Same dispatch for writing; the scheme depends only on oprot.getScheme(), so one Item produces
  // different bytes on a tuple protocol than on a tagged one.
  public void write(TProtocol oprot) throws TException {
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Every field is printed in id order, set or not: null strings appear as "null" and primitives
    // show their stored value. A new Item prints as "Item(id:null, itemSiteID:null, ...,
    // itemSequenceNumber:0, ..., itemPrice:0.0, ..., itemScannedDate:0)".
    StringBuilder sb = new StringBuilder("Item(");
    boolean first = true;

    sb.append("id:");
    if (this.id == null) {
      sb.append("null");
    } else {
      sb.append(this.id);
    }
    // first is set to false after each field, so the check that follows always appends the ", "
    // separator; only the last field skips it and closes with ")".
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemSiteID:");
    if (this.itemSiteID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemSiteID);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemProductID:");
    if (this.itemProductID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemProductID);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemCategoryID:");
    if (this.itemCategoryID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemCategoryID);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemSubCategoryID:");
    if (this.itemSubCategoryID == null) {
      sb.append("null");
    } else {
      sb.append(this.itemSubCategoryID);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemSequenceNumber:");
    // Primitives are appended directly with no null branch, so an unset sequence number still
    // prints its stored value.
    sb.append(this.itemSequenceNumber);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemCategory:");
    if (this.itemCategory == null) {
      sb.append("null");
    } else {
      sb.append(this.itemCategory);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemName:");
    if (this.itemName == null) {
      sb.append("null");
    } else {
      sb.append(this.itemName);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemModel:");
    if (this.itemModel == null) {
      sb.append("null");
    } else {
      sb.append(this.itemModel);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemBrand:");
    if (this.itemBrand == null) {
      sb.append("null");
    } else {
      sb.append(this.itemBrand);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemDescription:");
    if (this.itemDescription == null) {
      sb.append("null");
    } else {
      sb.append(this.itemDescription);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemPrice:");
    sb.append(this.itemPrice);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemOfferPrice:");
    sb.append(this.itemOfferPrice);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemDiscount:");
    sb.append(this.itemDiscount);
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemPriceCurrency:");
    if (this.itemPriceCurrency == null) {
      sb.append("null");
    } else {
      sb.append(this.itemPriceCurrency);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemPageURL:");
    if (this.itemPageURL == null) {
      sb.append("null");
    } else {
      sb.append(this.itemPageURL);
    }
    first = false;
    if (!first) {
      sb.append(", ");
    }
    sb.append("itemScannedDate:");
    sb.append(this.itemScannedDate);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Empty: no field is required, so any mix of present and absent fields passes. The standard
  // scheme calls it after reading and before writing; the tuple scheme does not call it.
  public void validate() throws TException {
  }

  // Java serialization hook: instead of default field serialization, the object is written as
  // Thrift compact-protocol bytes on the object stream through write, and so through the standard
  // scheme. A TException is wrapped in IOException to fit the hook's signature.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,
      ClassNotFoundException {
    try {
      // java serialization doesn't call the default constructor, so the bit vector is rebuilt here
      __isset_bit_vector = new BitSet(1);
      // Reads the compact bytes back through the standard reader. The standard writer emits all
      // five primitives every time, so after a writeObject and readObject round trip all five
      // presence bits end up set.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      // Any TException from the read surfaces as an IOException carrying it as the cause.
      throw new java.io.IOException(te);
    }
  }

  // Hands out a new standard scheme per call; read and write ask for one on every use.
  private static class ItemStandardSchemeFactory implements SchemeFactory {
    public ItemStandardScheme getScheme() {
      return new ItemStandardScheme();
    }
  }

  private static class ItemStandardScheme extends StandardScheme<Item> {

    /**
     * Reads tagged fields until the STOP marker, in whatever order they arrive. A known id is
     * accepted only with its declared type; any other type, and any unknown id, is passed to
     * TProtocolUtil.skip, so input with extra or retyped fields loads without error and leaves the
     * matching Java fields untouched.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, Item struct) throws TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true) {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField.id) {
        case 1: // ID
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            // The assignment alone marks a string as present; the setIdIsSet(true) call that
            // follows has no effect for string fields.
            struct.id = iprot.readString();
            struct.setIdIsSet(true);
          } else {
            // Skipping consumes the mismatched value from the stream, so the next readFieldBegin
            // starts at the following field.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: // ITEM_SITE_ID
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemSiteID = iprot.readString();
            struct.setItemSiteIDIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: // ITEM_PRODUCT_ID
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemProductID = iprot.readString();
            struct.setItemProductIDIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 4: // ITEM_CATEGORY_ID
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemCategoryID = iprot.readString();
            struct.setItemCategoryIDIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 5: // ITEM_SUB_CATEGORY_ID
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemSubCategoryID = iprot.readString();
            struct.setItemSubCategoryIDIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 6: // ITEM_SEQUENCE_NUMBER
          // For primitive fields the explicit presence call is what records the field; the long
          // value alone cannot show it.
          if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
            struct.itemSequenceNumber = iprot.readI64();
            struct.setItemSequenceNumberIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 7: // ITEM_CATEGORY
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemCategory = iprot.readString();
            struct.setItemCategoryIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 8: // ITEM_NAME
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemName = iprot.readString();
            struct.setItemNameIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 9: // ITEM_MODEL
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemModel = iprot.readString();
            struct.setItemModelIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 10: // ITEM_BRAND
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemBrand = iprot.readString();
            struct.setItemBrandIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 11: // ITEM_DESCRIPTION
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemDescription = iprot.readString();
            struct.setItemDescriptionIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 12: // ITEM_PRICE
          if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
            // Doubles go through the same type check; a field 12 sent as I64, for example, is
            // skipped rather than converted.
            struct.itemPrice = iprot.readDouble();
            struct.setItemPriceIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 13: // ITEM_OFFER_PRICE
          if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
            struct.itemOfferPrice = iprot.readDouble();
            struct.setItemOfferPriceIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 14: // ITEM_DISCOUNT
          if (schemeField.type == org.apache.thrift.protocol.TType.DOUBLE) {
            struct.itemDiscount = iprot.readDouble();
            struct.setItemDiscountIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 15: // ITEM_PRICE_CURRENCY
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemPriceCurrency = iprot.readString();
            struct.setItemPriceCurrencyIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 16: // ITEM_PAGE_URL
          if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
            struct.itemPageURL = iprot.readString();
            struct.setItemPageURLIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 17: // ITEM_SCANNED_DATE
          if (schemeField.type == org.apache.thrift.protocol.TType.I64) {
            struct.itemScannedDate = iprot.readI64();
            struct.setItemScannedDateIsSet(true);
          } else {
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default:
          // Ids outside 1 to 17 are consumed and dropped, which lets this reader accept data
          // carrying fields it does not know.
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Closes each field, skipped ones included, so the protocol stays in step with the stream.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct is read; with no required fields it never throws.
      struct.validate();
    }

    /**
     * Writes fields in id order. A null string field is omitted entirely, so it produces no bytes;
     * the five primitive fields are written every time regardless of their presence bit, so
     * readers see 0 or 0.0 for a field that was never set.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot, Item struct) throws TException {
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.id != null) {
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeString(struct.id);
        oprot.writeFieldEnd();
      }
      if (struct.itemSiteID != null) {
        oprot.writeFieldBegin(ITEM_SITE_ID_FIELD_DESC);
        oprot.writeString(struct.itemSiteID);
        oprot.writeFieldEnd();
      }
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
      // The sequence number is written without an isSet check, unlike the string fields around it.
      oprot.writeFieldBegin(ITEM_SEQUENCE_NUMBER_FIELD_DESC);
      oprot.writeI64(struct.itemSequenceNumber);
      oprot.writeFieldEnd();
      if (struct.itemCategory != null) {
        oprot.writeFieldBegin(ITEM_CATEGORY_FIELD_DESC);
        oprot.writeString(struct.itemCategory);
        oprot.writeFieldEnd();
      }
      if (struct.itemName != null) {
        oprot.writeFieldBegin(ITEM_NAME_FIELD_DESC);
        oprot.writeString(struct.itemName);
        oprot.writeFieldEnd();
      }
      if (struct.itemModel != null) {
        oprot.writeFieldBegin(ITEM_MODEL_FIELD_DESC);
        oprot.writeString(struct.itemModel);
        oprot.writeFieldEnd();
      }
      if (struct.itemBrand != null) {
        oprot.writeFieldBegin(ITEM_BRAND_FIELD_DESC);
        oprot.writeString(struct.itemBrand);
        oprot.writeFieldEnd();
      }
      if (struct.itemDescription != null) {
        oprot.writeFieldBegin(ITEM_DESCRIPTION_FIELD_DESC);
        oprot.writeString(struct.itemDescription);
        oprot.writeFieldEnd();
      }
      // All three prices are written unconditionally, with whatever double they currently hold.
      oprot.writeFieldBegin(ITEM_PRICE_FIELD_DESC);
      oprot.writeDouble(struct.itemPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_OFFER_PRICE_FIELD_DESC);
      oprot.writeDouble(struct.itemOfferPrice);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(ITEM_DISCOUNT_FIELD_DESC);
      oprot.writeDouble(struct.itemDiscount);
      oprot.writeFieldEnd();
      if (struct.itemPriceCurrency != null) {
        oprot.writeFieldBegin(ITEM_PRICE_CURRENCY_FIELD_DESC);
        oprot.writeString(struct.itemPriceCurrency);
        oprot.writeFieldEnd();
      }
      if (struct.itemPageURL != null) {
        oprot.writeFieldBegin(ITEM_PAGE_URL_FIELD_DESC);
        oprot.writeString(struct.itemPageURL);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(ITEM_SCANNED_DATE_FIELD_DESC);
      oprot.writeI64(struct.itemScannedDate);
      oprot.writeFieldEnd();
      // The STOP marker ends the field list; the reader's loop breaks on it and would otherwise
      // keep reading.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  // Hands out a new tuple scheme per call, as the standard factory does.
  private static class ItemTupleSchemeFactory implements SchemeFactory {
    public ItemTupleScheme getScheme() {
      return new ItemTupleScheme();
    }
  }

  private static class ItemTupleScheme extends TupleScheme<Item> {

    /**
     * Builds a 17-bit mask where bit i is set when the field with id i+1 is present, writes it,
     * then writes only the present values in the same order, with no ids or types. Example: an
     * Item with only id and itemPrice set gets bits 0 and 11, and the mask is followed by one
     * string and one double.
     */
    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, Item struct) throws TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      BitSet optionals = new BitSet();
      if (struct.isSetId()) {
        optionals.set(0);
      }
      if (struct.isSetItemSiteID()) {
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
      // Unlike the standard writer, primitives are included here only when their presence bit is
      // set, so an unset price is left out entirely.
      if (struct.isSetItemSequenceNumber()) {
        optionals.set(5);
      }
      if (struct.isSetItemCategory()) {
        optionals.set(6);
      }
      if (struct.isSetItemName()) {
        optionals.set(7);
      }
      if (struct.isSetItemModel()) {
        optionals.set(8);
      }
      if (struct.isSetItemBrand()) {
        optionals.set(9);
      }
      if (struct.isSetItemDescription()) {
        optionals.set(10);
      }
      if (struct.isSetItemPrice()) {
        optionals.set(11);
      }
      if (struct.isSetItemOfferPrice()) {
        optionals.set(12);
      }
      if (struct.isSetItemDiscount()) {
        optionals.set(13);
      }
      if (struct.isSetItemPriceCurrency()) {
        optionals.set(14);
      }
      if (struct.isSetItemPageURL()) {
        optionals.set(15);
      }
      if (struct.isSetItemScannedDate()) {
        optionals.set(16);
      }
      // The width 17 fixes the mask size; reader and writer must agree on it and on bit order,
      // since nothing else in the stream says which values follow.
      oprot.writeBitSet(optionals, 17);
      // Values must follow in exactly the order of the mask bits, because the reader consumes them
      // positionally.
      if (struct.isSetId()) {
        oprot.writeString(struct.id);
      }
      if (struct.isSetItemSiteID()) {
        oprot.writeString(struct.itemSiteID);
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
      if (struct.isSetItemSequenceNumber()) {
        oprot.writeI64(struct.itemSequenceNumber);
      }
      if (struct.isSetItemCategory()) {
        oprot.writeString(struct.itemCategory);
      }
      if (struct.isSetItemName()) {
        oprot.writeString(struct.itemName);
      }
      if (struct.isSetItemModel()) {
        oprot.writeString(struct.itemModel);
      }
      if (struct.isSetItemBrand()) {
        oprot.writeString(struct.itemBrand);
      }
      if (struct.isSetItemDescription()) {
        oprot.writeString(struct.itemDescription);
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
      if (struct.isSetItemPriceCurrency()) {
        oprot.writeString(struct.itemPriceCurrency);
      }
      if (struct.isSetItemPageURL()) {
        oprot.writeString(struct.itemPageURL);
      }
      if (struct.isSetItemScannedDate()) {
        oprot.writeI64(struct.itemScannedDate);
      }
    }

    @Override
    public void read(org.apache.thrift.protocol.TProtocol prot, Item struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads the same 17-bit mask and then the values in mask order. A field whose bit is clear
      // keeps whatever value it already had in struct, so a reused Item should be cleared first.
      BitSet incoming = iprot.readBitSet(17);
      if (incoming.get(0)) {
        // Bit 0 stands for field id 1; each later bit is one less than its field id.
        struct.id = iprot.readString();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.itemSiteID = iprot.readString();
        struct.setItemSiteIDIsSet(true);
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
        // For primitives the presence bit is raised explicitly, matching what the writer saw when
        // it set bit 5.
        struct.itemSequenceNumber = iprot.readI64();
        struct.setItemSequenceNumberIsSet(true);
      }
      if (incoming.get(6)) {
        struct.itemCategory = iprot.readString();
        struct.setItemCategoryIsSet(true);
      }
      if (incoming.get(7)) {
        struct.itemName = iprot.readString();
        struct.setItemNameIsSet(true);
      }
      if (incoming.get(8)) {
        struct.itemModel = iprot.readString();
        struct.setItemModelIsSet(true);
      }
      if (incoming.get(9)) {
        struct.itemBrand = iprot.readString();
        struct.setItemBrandIsSet(true);
      }
      if (incoming.get(10)) {
        struct.itemDescription = iprot.readString();
        struct.setItemDescriptionIsSet(true);
      }
      if (incoming.get(11)) {
        // Price, offer price and discount are read as doubles under bits 11 to 13, and each raises
        // its own presence bit.
        struct.itemPrice = iprot.readDouble();
        struct.setItemPriceIsSet(true);
      }
      if (incoming.get(12)) {
        struct.itemOfferPrice = iprot.readDouble();
        struct.setItemOfferPriceIsSet(true);
      }
      if (incoming.get(13)) {
        struct.itemDiscount = iprot.readDouble();
        struct.setItemDiscountIsSet(true);
      }
      if (incoming.get(14)) {
        struct.itemPriceCurrency = iprot.readString();
        struct.setItemPriceCurrencyIsSet(true);
      }
      if (incoming.get(15)) {
        struct.itemPageURL = iprot.readString();
        struct.setItemPageURLIsSet(true);
      }
      if (incoming.get(16)) {
        // The scanned date is last, under bit 16, which is the final position in the 17-bit mask.
        struct.itemScannedDate = iprot.readI64();
        struct.setItemScannedDateIsSet(true);
      }
    }
  }

}
