// The three services and the types only they use.
namespace java com.veltavia.service

include "KeptTypes.thrift"

struct QueryObject {
  1: string dbName,
  2: string collection,
  3: KeptTypes.Predicate predicate
}

struct Result {
  1: list<string> documents
}

struct Campaign {
  1: string campaignID,
  2: string category,
  3: string baseURL,
  4: string piggyBackURL
}

struct CampaignCode {
  1: string pixelID,
  2: string campaignID,
  3: string publisherPixelCode,
  4: string adserverDynamicBannerCode,
  5: string adserverDynamicBannerShoppingCartCode
}

exception InvalidRequestException {
  1: string why
}

exception RequestTimeOut {
  1: string why
}

exception InvalidValueException {
  1: string why
}

exception OperationTimeOut {
  1: string why
}

exception InvalidQueryException {
  1: string why
}

exception QueryTimeOut {
  1: string why
}

service CampaignService {
  CampaignCode addCampaign(1: Campaign campaign) throws (1: InvalidRequestException ire, 2: RequestTimeOut rto),
  bool deleteCampaign(1: string campaignId) throws (1: InvalidRequestException ire, 2: RequestTimeOut rto),
  CampaignCode getCampaign(1: string campaignId) throws (1: InvalidRequestException ire, 2: RequestTimeOut rto),
  string ping()
}

service CatalogDBService {
  void ping(),
  list<KeptTypes.ItemMetaInfo> getItemsInfoFromProdID(1: string siteID, 2: string prodID) throws (1: InvalidValueException ive, 2: OperationTimeOut oto),
  list<KeptTypes.ItemMetaInfo> getItemsInfoFromPageURL(1: string pageURL) throws (1: InvalidValueException ive, 2: OperationTimeOut oto),
  list<KeptTypes.Item> getItemsFromURL(1: string pageURL) throws (1: InvalidValueException ive, 2: OperationTimeOut oto),
  string getCategoryFromPageURL(1: string pageURL) throws (1: InvalidValueException ive, 2: OperationTimeOut oto)
}

service OzoneMetaServices {
  Result execute(1: QueryObject query) throws (1: InvalidQueryException iqe, 2: QueryTimeOut qto),
  void ping(),
  string getSiteIdFromCampaign(1: string campaignId),
  list<string> getProductIDsForCookie(1: string campaignID, 2: string cookieID) throws (1: InvalidQueryException iqe, 2: QueryTimeOut qto),
  string getTemplate(1: string advertiser, 2: string campaignId, 3: string bannerSize, 4: string productName, 5: string oldPrice, 6: string newPrice, 7: string productImageUrl, 8: string landingUrl, 9: string discount) throws (1: InvalidQueryException iqe, 2: QueryTimeOut qto),
  map<string, string> getAllCampaignProperties() throws (1: InvalidQueryException iqe, 2: QueryTimeOut qto)
}
