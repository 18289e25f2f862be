/*
 * Data access for campaign documents in the pixel database, built on Morphia's BasicDAO and
 * exposed through a shared static instance. Reads return every campaign or one campaign's domain
 * name. Update and delete turn the selection pairs into an AND of equality tests. Update applies
 * each value pair as a set operation, and all values are matched and written as strings.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.google.code.morphia.query.UpdateOperations;
import com.google.code.morphia.query.UpdateResults;
import com.mongodb.WriteResult;
import com.veltavia.common.Constants;
import com.veltavia.db.Campaign;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class CampaignDao extends BasicDAO<Campaign,ObjectId> implements DocumentModifier<Campaign>{

	public static CampaignDao instance = new CampaignDao();

	public CampaignDao() {
		super(Campaign.class, MongoDB.getDataStore(Constants.pixelDBName, Campaign.class));
	}

	public List<Campaign> getCampaigns() {
		return find().asList();
	}

	public static CampaignDao INSTANCE() {
		return instance;
	}
	
	/**
	 * Only domainName is loaded. The result is null when no campaign has that id, and the first
	 * match is used if several do.
	 */
	public String getSiteIdForCampaign(String campaignId) {
		Campaign c = ds.createQuery(Campaign.class).filter("campaignId = ", campaignId)
				.retrievedFields(true, "domainName").get();
		return c == null ? null : c.getDomainName();
	}

	// selection and values are comma-separated "field=value" pairs
	public UpdateResults<Campaign> update(String selection, String values) {
		String[] individualKeys = selection.split(",");
		Query<Campaign> query = ds.createQuery(Campaign.class);
		for (String key : individualKeys) {
			// Only the first '=' separates field from value, so "name=a=b" matches field name
			// against "a=b". A pair with no '=' throws ArrayIndexOutOfBoundsException, and a value
			// cannot contain a comma because the string is split on commas first.
			query.and(query.criteria(key.split("=")[0]).equal(key.split("=", 2)[1]));
		}
		String[] individualValues = values.split(",");
		UpdateOperations<Campaign> ops = ds.createUpdateOperations(Campaign.class);
		for (String value : individualValues) {
			// Parsed the same way as the selection pairs: "status=paused" sets field status to the
			// string "paused".
			ops.set(value.split("=")[0], value.split("=", 2)[1]);
		}
		return ds.update(query, ops);
	}

	public WriteResult delete(String selection) {
		String[] individualKeys = selection.split(",");
		Query<Campaign> query = ds.createQuery(Campaign.class);
		for (String key : individualKeys) {
			query.and(query.criteria(key.split("=")[0]).equal(key.split("=", 2)[1]));
		}
		return ds.delete(query);
	}
	
}
