/*
 * Runs a Thrift query service over MongoDB and answers campaign and cookie lookups. A query passes
 * from execute to executeQuery, which resolves the collection name through the enum's lookup map.
 * It then builds a filter from the constraints using getQueryConstrains and runs a find.
 * getResultFromCursor drains the cursor into a Result of document strings. The cookie lookups
 * first list the campaign's pixels and then fetch cookie records for each pixel, using the static
 * DAO singletons that every instance shares.
 */
package com.veltavia.service;

import com.google.code.morphia.dao.BasicDAO;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCollection;
import com.mongodb.DBCursor;
import com.veltavia.dao.CampaignDao;
import com.veltavia.dao.CookieDao;
import com.veltavia.dao.PixelAssociationDao;
import com.veltavia.dao.PixelDao;
import com.veltavia.db.CookieDB;
import com.veltavia.db.PixelAssociationDB;
import com.veltavia.db.PixelObj;
import com.veltavia.util.TemplateSelectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.bson.types.ObjectId;

public class OzoneMetaServicesImpl implements OzoneMetaServices.Iface {

	
	/**
	 * Static singletons shared by every service instance; the pixel and cookie walks below go
	 * through these, not through the enum's DAOs.
	 */
	public static PixelDao pixelDao =PixelDao.INSTANCE();
	public static CookieDao cookieDao=CookieDao.INSTANCE();

	 /**
	  * Ties each queryable collection name to its entity class and a DAO created when the enum
	  * initialises; executeQuery accepts only these three names.
	  */
	 public enum DBCollectionMap {
		 
		 CookieDB("CookieDB", CookieDB.class, new CookieDao()),
		 PixelDB("PixelDB", PixelObj.class, new PixelDao()),
		 PixelAssociationDB("PixelAssociationDB", PixelAssociationDB.class, new PixelAssociationDao());
		
		 
		 DBCollectionMap(String collectionName, Class dbClassName,  BasicDAO<?,ObjectId> collectionDao) {
			 this.collectionName = collectionName;
			 this.dbClassName = dbClassName;
			 this.collectionDao = collectionDao;
		 }
		 	 
		 private String collectionName() { return collectionName;}
		 private Class dbClassName() {return dbClassName;}
		 private BasicDAO<?,ObjectId> collectionDao() {return collectionDao;}
		 
		 private final String collectionName;
		 private final Class dbClassName;
		 private final BasicDAO<?,ObjectId> collectionDao;
		
		 /**
		  * Filled from values() when the enum class initialises, keyed by the exact name strings
		  * above, so lookups are case-sensitive.
		  */
		 public static final Map<String, DBCollectionMap> collMap = new HashMap<String, DBCollectionMap>() {{
			 for(final DBCollectionMap handler : DBCollectionMap.values()) {
				 put(handler.collectionName, handler);
		 }}};
		 
		 /**
		  * Gives null for a null or unknown name instead of throwing; executeQuery turns that null
		  * into InvalidQueryException.
		  */
		 public static DBCollectionMap fromString(String collectionName) {
			 DBCollectionMap dbCollMap = null;
			
			 if(collectionName != null ) {
				 dbCollMap = collMap.get(collectionName);
			 }
			 return dbCollMap;
		 }
		 
	 }
	 
	 /**
	  * Turns one constraint into a Mongo operator document built on the raw string value; EQ, and
	  * any operator with no case here, return null, which executeQuery reads as "store the plain
	  * value for equality".
	  */
	 public static BasicDBObject getQueryConstrains(Constriain c) {
		  
		 BasicDBObject qConstrain = null;
		 switch(c.operator) {
		 
		 	// Example: value "a,b,c" becomes {$in: ["a","b","c"]}; spaces around commas stay part
		 	// of each item and trailing empty items are dropped by split.
		 	case IN : qConstrain = new BasicDBObject("$in", c.getValue().split(","));
		 				break;
		 	case EQ : qConstrain = null; 
		 				break;
		 	case NOTEQ : qConstrain = new BasicDBObject("$ne", c.getValue());
			 			break;
		 	case LT : qConstrain = new BasicDBObject("$lt", c.getValue());
						break;
		 	case LTEQ : qConstrain = new BasicDBObject("$lte", c.getValue());
						break;
		 	case GT : qConstrain = new BasicDBObject("$gt", c.getValue());
						break;
		 	case GTEQ : qConstrain = new BasicDBObject("$gte", c.getValue());
						break;
		 	default : qConstrain = null;
		 }
		 return qConstrain;
	 }
	 
	
	 /**
	  * Throws InvalidQueryException before touching the database when the collection name is
	  * unknown; the returned cursor has not fetched anything yet.
	  */
	 public static DBCursor executeQuery(QueryObject queryObj) throws InvalidQueryException {
		 
		 System.out.println("From executeQuery \n"+queryObj); 
		 
		 DBCollectionMap collection = DBCollectionMap.fromString(queryObj.getCollection());
		 if(collection == null) {
			 throw new InvalidQueryException("Unknown collection: " + queryObj.getCollection());
		 }
		 BasicDAO<?,ObjectId> collectionDao =  collection.collectionDao();
		 DBCollection coll = collectionDao.getCollection();
		 
		 BasicDBObject dbQuery = new BasicDBObject();
		 // Filter keys are column names and put replaces an existing key, so two constraints on
		 // one column keep only the later one, e.g. GT "5" then LT "9" on age leaves just the LT.
		 for(Constriain c : queryObj.getPredicate().getConstrains()) {
			 
			 String column = c.getColumn();
			 // A leading "$" would let a column act as a top-level Mongo operator, so such names
			 // and null are rejected with IllegalArgumentException.
			 if(column == null || column.startsWith("$")) {
				 throw new IllegalArgumentException("Invalid column name: " + column);
			 }
			 
			 // Only SELECT adds to the filter; with any other function every constraint is skipped
			 // and the empty filter matches the whole collection.
			 switch(queryObj.getPredicate().getQFunction()) {
			 
			 	case SELECT	: BasicDBObject qConstrain = getQueryConstrains(c);
								if(qConstrain == null)
									dbQuery.put(c.getColumn(), c.getValue());
								else
									dbQuery.put(c.getColumn(), qConstrain);
								break;
				default : break;
			 }
		 }
		 
		 DBCursor cur = coll.find(dbQuery);
		 
		 return cur;
	 }
	 
	 /**
	  * Reads the cursor to the end, storing each document's String.valueOf text in order; an empty
	  * cursor yields a Result with nothing added.
	  */
	 public static Result getResultFromCursor(DBCursor cur) {
		 Result rs = new Result();
		 while(cur.hasNext()) {
				String document = String.valueOf(cur.next());
				System.out.println(document);
				rs.addToDocuments(document);
			 }
		 return rs;
	 }

	 @Override
	public Result execute(QueryObject query) throws InvalidQueryException,
			QueryTimeOut, TException {
		
		return getResultFromCursor(executeQuery(query));

	}

	@Override
	public void ping() throws TException {
		System.out.println("Getting into ping for QueryService");
		
	}
	

	/**
	 * URLs come out grouped by pixel in the DAO's pixel order, then by cookie record; duplicates
	 * are kept.
	 */
	public List<String> getInventoryURL(String campaignID, String cookieID) {
		List<String> orderedURLList = new ArrayList<String>();
		List<PixelObj> pixelObjList =	pixelDao.getPixelForCampaign(campaignID);
		for (PixelObj pObj : pixelObjList) {
			List<CookieDB> cDBList =	cookieDao.getCookieDBList(cookieID, pObj.getPixelId());
			for (CookieDB cDB : cDBList) {
				orderedURLList.add(cDB.getPageURL());
			}
		}
		System.out.println("orderedURLList = "+orderedURLList);
 		return orderedURLList;
	}

		
	
	//Category selection is not implemented yet; the returned list is always empty
 public List<String> getCategoryForCampaign(String campaignID, String cookieID) throws InvalidQueryException, QueryTimeOut, TException {
		System.out.println("Entering getCategoryForCampaign");
		List<String> categoryList= new ArrayList<String>();
		List<PixelObj> pixelObjList =	pixelDao.getPixelForCampaign(campaignID);
		for (PixelObj pObj : pixelObjList) {
			List<CookieDB> cDBList =	cookieDao.getCookieDBList(cookieID, pObj.getPixelId());
			for (CookieDB cDB : cDBList) {
				
			}
		}
		System.out.println(categoryList);
		return categoryList;
	}
		
	

	
	/**
	 * Sample CookieDB query with two EQ constraints, so a document must match both pixelId and
	 * subCategory.
	 */
	public static QueryObject queryInnerDocument() {
		QueryObject qObj = new QueryObject();
		qObj.setDbName("OzonePixelDB");
		qObj.setCollection("CookieDB");
			
		Predicate p = new Predicate();
		p.setQFunction(QFunction.SELECT);
		
		Constriain c = new Constriain();
		c.setColumn("pixelId");
		c.setOperator(Operator.EQ);
		c.setValue("1522601");

		p.addToConstrains(c);
		
		Constriain c2 = new Constriain();
		c2.setColumn("subCategory");
		c2.setOperator(Operator.EQ);
		c2.setValue("PreMaternity");

		p.addToConstrains(c2);
	
		qObj.setPredicate(p);
		return qObj;
	}
	
	/**
	 * Sample CookieDB query with one EQ constraint on subCategory.
	 */
	public static QueryObject queryDocument() {
		QueryObject qObj = new QueryObject();
		qObj.setDbName("OzonePixelDB");
		qObj.setCollection("CookieDB");
			
		Predicate p = new Predicate();
		p.setQFunction(QFunction.SELECT);
		
		Constriain c = new Constriain();
		c.setColumn("subCategory");
		c.setOperator(Operator.EQ);
		c.setValue("PostMaterniry");

		p.addToConstrains(c);
		
		qObj.setPredicate(p);
		return qObj;
	}


	
	public List<String> getCategoriesForCookie(String cookieID)
			throws InvalidQueryException, QueryTimeOut, TException {
		
		// Passes straight through to the cookie DAO.
		return cookieDao.getCategoriesForCookie(cookieID);
		
	}

	
	/**
	 * Runs both sample queries and prints the category list; the first declared exception is
	 * printed and skips the calls after it.
	 */
	public static void main(String[] args) {
		System.out.println("Testing PixelQueryServerImpl");
		
		OzoneMetaServicesImpl pqServer = new OzoneMetaServicesImpl();
		try {
			pqServer.execute(queryDocument());
			pqServer.execute(queryInnerDocument());
			System.out.println(pqServer.getCategoryForCampaign("C1522601", "0bd5a45f-d758-4fda-8ab9-4cbbcac5c079"));
			
		} catch (InvalidQueryException e) {
			e.printStackTrace();
		} catch (QueryTimeOut e) {
			e.printStackTrace();
		} catch (TException e) {
			e.printStackTrace();
		}
		
		
	}

	@Override
	public String getSiteIdFromCampaign(String campaignId)
			throws TException {		
		// Delegates to the campaign DAO singleton.
		return CampaignDao.INSTANCE().getSiteIdForCampaign(campaignId);
	}

	@Override
	public List<String> getProductIDsForCookie(String campaignID,
			String cookieID) throws InvalidQueryException, QueryTimeOut,
			TException {
			
		// Same pixel-then-cookie walk as getInventoryURL, concatenating every record's product ID
		// list, duplicates kept.
		List<String> productIDList = new ArrayList<String>();
		List<PixelObj> pixelObjList =	pixelDao.getPixelForCampaign(campaignID);
		for (PixelObj pObj : pixelObjList) {
			List<CookieDB> cDBList =	cookieDao.getCookieDBList(cookieID, pObj.getPixelId());
			for (CookieDB cDB : cDBList) {
				productIDList.addAll(cDB.getProductID());
			}
		}
		System.out.println("productIDList = "+productIDList);
 		return productIDList;
	}

	@Override
	public String getTemplate(String advertiser, String campaignId,
			String bannerSize, String productName, String oldPrice,
			String newPrice, String productImageUrl, String landingUrl,
			String discount) throws InvalidQueryException, QueryTimeOut,
			TException {
		// Passes all nine arguments unchanged to the template selector.
		return TemplateSelectionUtil.getTemplate(advertiser, campaignId, bannerSize, productName, oldPrice, newPrice, productImageUrl, landingUrl, discount);
	}

	@Override
	public Map<String, String> getAllCampaignProperties()
			throws InvalidQueryException, QueryTimeOut, TException {
		// Builds a map from campaign ID to "domain,defaultAd" for every campaign the DAO returns.
		List<com.veltavia.db.Campaign> campaign = CampaignDao.instance.getCampaigns();
		Map<String,String> campaignProps = new HashMap<String, String>();
		for(com.veltavia.db.Campaign c : campaign) {
			// A later campaign with the same ID replaces the earlier entry, and a null field
			// appears as the text "null" in the joined value.
			campaignProps.put(c.getCampaignId(), c.getDomainName()+","+c.getDefaultAdForCampaign());
		}
		
		return campaignProps;
	}

	

}
