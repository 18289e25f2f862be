/*
 * Enumerates the named database resources, each holding its name as text, and maps a name back to
 * its constant ignoring case.
 */
package com.veltavia.util;

public enum DBResources {

	PixelDB("PixelDB"), CookieDB("CookieDB"), CategoryDB("CategoryDB"), AssociationDB(
			"AssociationDB"), CampaignDB("CampaignDB"), TemplateDB(
			"TemplateDB");

	private String text;

	DBResources(String text) {
		this.text = text;
	}

	public String getText() {
		return this.text;
	}

	/**
	 * Returns null for null or unmatched text; "pixeldb" yields PixelDB.
	 */
	public static DBResources fromString(String text) {
		if (text != null) {
			for (DBResources res : DBResources.values()) {
				if (text.equalsIgnoreCase(res.text)) {
					return res;
				}
			}
		}
		return null;
	}

}
