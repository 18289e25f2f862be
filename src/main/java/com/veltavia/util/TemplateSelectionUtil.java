/*
 * Renders a banner as iframe HTML, loading its template from the DAO on first use and caching it
 * per advertiser, campaign and banner size.
 */
package com.veltavia.util;

import com.veltavia.dao.BannerHtmlTemplateDao;
import com.veltavia.db.BannerHtmlTemplate;

import java.util.HashMap;

public class TemplateSelectionUtil {

	private static HashMap<String, BannerHtmlTemplate> htmlTemplate = new HashMap<String, BannerHtmlTemplate>();

	public static String getTemplate(String advertiser, String campaignId,
			String bannerSize, String productName, String oldPrice,
			String newPrice, String productImageUrl, String landingUrl, String discount) {

		// The cache key joins the three values with no separator, so "acme", "7" and "300x250"
		// give "acme7300x250".
		if (htmlTemplate.containsKey(advertiser + campaignId + bannerSize)) {
			return htmlTemplate.get(advertiser + campaignId + bannerSize).toHTMLIframe(productName, oldPrice, newPrice, productImageUrl, landingUrl, discount);
		} else {
			BannerHtmlTemplate template = BannerHtmlTemplateDao.INSTANCE()
					.getTemplate(advertiser, campaignId, bannerSize);

			// The template is cached before rendering, so later calls with the same key skip the
			// DAO lookup.
			htmlTemplate.put(advertiser + campaignId + bannerSize, template);

			return template.toHTMLIframe(productName, oldPrice, newPrice, productImageUrl, landingUrl, discount);
		}
	}

}
