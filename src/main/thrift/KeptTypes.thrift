// Declares the Thrift classes kept as Java in src/main/java/com/veltavia/service.
// Only included by Services.thrift, never generated (see the pom's excludes).
namespace java com.veltavia.service

include "Types.thrift"

enum DBType {
  I16 = 0,
  I32 = 1,
  I64 = 2,
  STRING = 3
}

enum QFunction {
  FIND = 1,
  SELECT = 2,
  INSERT = 3,
  DROP = 4
}

struct Item {
  1: string id,
  2: string itemSiteID,
  3: string itemProductID,
  4: string itemCategoryID,
  5: string itemSubCategoryID,
  6: i64 itemSequenceNumber,
  7: string itemCategory,
  8: string itemName,
  9: string itemModel,
  10: string itemBrand,
  11: string itemDescription,
  12: double itemPrice,
  13: double itemOfferPrice,
  14: double itemDiscount,
  15: string itemPriceCurrency,
  16: string itemPageURL,
  17: i64 itemScannedDate
}

struct ItemMetaInfo {
  1: string itemName,
  2: i64 itemSequenceNumber,
  3: string itemProductID,
  4: string itemCategoryID,
  5: string itemSubCategoryID,
  6: double itemPrice,
  7: double itemOfferPrice,
  8: double itemDiscount,
  9: string itemCurrency,
  10: string itemCategory,
  11: string itemPageURL,
  12: list<Types.ImageMetaInfo> listOfImgMetaInfo
}

struct Predicate {
  1: QFunction qFunction,
  2: list<Types.Constriain> constrains
}
