/*
 * Loads banner HTML templates from the pixel database, either all of them or the one matching an
 * advertiser, campaign and banner size.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;
import com.veltavia.common.Constants;
import com.veltavia.db.BannerHtmlTemplate;
import com.veltavia.util.MongoDB;

import java.util.List;

import org.bson.types.ObjectId;

public class BannerHtmlTemplateDao extends BasicDAO<BannerHtmlTemplate,ObjectId>{

	public static BannerHtmlTemplateDao instance = new BannerHtmlTemplateDao();

	public BannerHtmlTemplateDao() {
		super(BannerHtmlTemplate.class, MongoDB.getDataStore(Constants.pixelDBName, BannerHtmlTemplate.class));
	}

	public List<BannerHtmlTemplate> getTemplates() {
		return super.find().asList();
	}

	public static BannerHtmlTemplateDao INSTANCE() {
		return instance;
	}
	
	public BannerHtmlTemplate getTemplate(String advertiserId, String campaignId, String bannerSize) {
		// Only one document is fetched; with no sort, which of several matches comes back follows
		// the database's natural order.
		Query<BannerHtmlTemplate> query = ds.createQuery(BannerHtmlTemplate.class).limit(1);
		// The advertiserId argument is matched against the advertiserSiteId field, and all three
		// conditions must hold.
		query.and(query.criteria("advertiserSiteId").equal(advertiserId),
				query.criteria("campaignId").equal(campaignId),
				query.criteria("bannerSize").equal(bannerSize));
		List<BannerHtmlTemplate> ls = query.asList();
		if (ls.size() > 0) {
			return ls.get(0);
		}
		System.out.println("No Templates Found");
		// Callers get null, not an exception, when no template matches.
		return null;
	}
}
