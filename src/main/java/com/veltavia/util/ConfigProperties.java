/*
 * Process-wide properties holder loaded from a file by initialize; until then getInstance returns
 * an empty Properties.
 */
package com.veltavia.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigProperties {

	private static Properties INSTANCE = new Properties();

	public static void initialize(String configFilePath) throws IOException {
		Properties properties = new Properties();
		InputStream in = new FileInputStream(configFilePath);
		try {
			properties.load(in);
		} finally {
			// Closing in finally releases the file even when load throws.
			in.close();
		}
		// Replaced only after a successful load, so a failed read keeps the previous properties.
		INSTANCE = properties;
	}

	public static Properties getInstance() {
		return INSTANCE;
	}

}
