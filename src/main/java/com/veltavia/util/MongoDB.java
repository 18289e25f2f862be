/*
 * Holds one process-wide Mongo connection, built eagerly from config/DB.properties when the class
 * is first loaded. It caches database handles by name and Morphia datastores by database name plus
 * mapped class. Both static getters go through the single instance, so configuration errors
 * surface on first use of the class.
 */
package com.veltavia.util;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.mongodb.DB;
import com.mongodb.Mongo;
import com.mongodb.MongoOptions;

import java.util.HashMap;
import java.util.Properties;

public class MongoDB {

	private Properties propertiesConfigObj = null;
	private Mongo mongo = null;
	private HashMap<String, DB> dbMap = new HashMap<String, DB>();
	private HashMap<String, Datastore> dataStoreMap = new HashMap<String, Datastore>();

	private static MongoDB INSTANCE = new MongoDB();

	/**
	 * A missing or non-numeric property, or a failed connection, is wrapped in a RuntimeException,
	 * which fails class initialization.
	 */
	private MongoDB() {
		try {
			ConfigProperties.initialize("config/DB.properties");
			propertiesConfigObj = ConfigProperties.getInstance();
			MongoOptions options = new MongoOptions();
			options.connectionsPerHost = Integer
					.parseInt(propertiesConfigObj
							.getProperty("MongoDBconnectionsPerHost"));
			options.threadsAllowedToBlockForConnectionMultiplier = Integer
					.parseInt(propertiesConfigObj
							.getProperty("MongoDBThreadsAllowedToBlockForConnectionMultiplier"));

			mongo = new Mongo(propertiesConfigObj.getProperty(
					"MongoDBHostAddress").trim(), options);
		} catch (Exception ex) {
			throw new RuntimeException("Error initializing mongo db", ex);
		}
	}

	public static DB getDB(String dbName) {
		DB db = INSTANCE.dbMap.get(dbName);
		if (db == null) {
			db = INSTANCE.mongo.getDB(dbName);
			INSTANCE.dbMap.put(dbName, db);
		}
		return db;
	}

	/**
	 * The key joins the name with the class's string form, so each database and class pair gets
	 * its own datastore, and indexes are ensured only when it is first built.
	 */
	public static Datastore getDataStore(String dbName, Class className) {
		Datastore ds = INSTANCE.dataStoreMap.get(dbName + className);
		if (ds == null) {
			ds = new Morphia().map(className).createDatastore(INSTANCE.mongo, dbName);
			ds.ensureIndexes();
			INSTANCE.dataStoreMap.put(dbName + className, ds);
		}
		return ds;
	}

}
