/*
 * Morphia entity for one application log record in the AppLogDB collection, filled only through
 * setters and identified by an ObjectId. Each record pairs numeric system, event category and
 * event IDs with their names, and adds a timestamp and a log payload. The payload is kept both as
 * a raw string and as a string-to-string map, and both are persisted.
 */
package com.veltavia.db;

import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.annotations.Property;

import java.util.Date;
import java.util.Map;

import org.bson.types.ObjectId;

@Entity(value = "AppLogDB", noClassnameStored = true)
public class DBAppLog {

	@Id
	private ObjectId id;

	@Property
	private Date timeStamp;

	@Property
	private int systemID;

	@Property
	private String systemName;

	@Property
	private int eventCategoryID;

	@Property
	private String eventCategorName;

	@Property
	private int eventID;

	@Property
	private String eventName;

	@Property
	private String logData;

	@Property
	private Map<String, String> logDataMap;

	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}

	public void setSystemID(int systemID) {
		this.systemID = systemID;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public void setEventCategoryID(int eventCategoryID) {
		this.eventCategoryID = eventCategoryID;
	}

	public void setEventCategorName(String eventCategorName) {
		this.eventCategorName = eventCategorName;
	}

	public void setEventID(int eventID) {
		this.eventID = eventID;
	}

	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	public void setLogData(String logData) {
		this.logData = logData;
	}

	public void setLogDataMap(Map<String, String> logDataMap) {
		this.logDataMap = logDataMap;
	}
}
