/*
 * Persists application log records as DBAppLog documents in the pixel database and reads them all
 * back; addLog flattens a LogRecord's system and event details into one document.
 */
package com.veltavia.dao;

import com.google.code.morphia.dao.BasicDAO;
import com.veltavia.common.Constants;
import com.veltavia.db.DBAppLog;
import com.veltavia.logging.LogRecord;
import com.veltavia.util.MongoDB;

import java.util.Date;
import java.util.List;

import org.bson.types.ObjectId;

public class AppLogDao extends BasicDAO<DBAppLog, ObjectId> {
	
	/**
	 * Built when the class loads, so the datastore lookup in the constructor runs at that point.
	 */
	private static final AppLogDao instance = new AppLogDao();
	
	public AppLogDao() {
		super(DBAppLog.class, MongoDB.getDataStore(Constants.pixelDBName, DBAppLog.class));
	}

	public List<DBAppLog> getLogs() {
		return find().asList();
	}
	
	public static AppLogDao getInstance() {
		return instance;
	}
	
	public void addLog(LogRecord logRecord) {
		System.out.println("Entering addLog");
		DBAppLog dbAppLog = new DBAppLog();
		// The stored time is when the record is saved, not a time taken from the LogRecord.
		dbAppLog.setTimeStamp(new Date());
		// System type, log event and its category are each dereferenced, so none may be null.
		dbAppLog.setSystemID(logRecord.getSystemType().getId());
		dbAppLog.setSystemName(logRecord.getSystemType().getName());
		dbAppLog.setEventCategorName(logRecord.getLogEvent().getEventCategory().getName());
		dbAppLog.setEventCategoryID(logRecord.getLogEvent().getEventCategory().getId());
		dbAppLog.setEventID(logRecord.getLogEvent().getId());
		dbAppLog.setEventName(logRecord.getLogEvent().getName());
		dbAppLog.setLogData(logRecord.getLogData());
		dbAppLog.setLogDataMap(logRecord.getArgList());
		save(dbAppLog);
	}
}
