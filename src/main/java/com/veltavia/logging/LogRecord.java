/*
 * Builds one log entry from an EventID, keyed arguments and pipe-joined data, then hands itself to
 * AppLogDao when log is called. Data can build up through add(String...) before log(), or be set
 * and sent at once with log(String...).
 */
package com.veltavia.logging;

import com.veltavia.dao.AppLogDao;

import java.util.HashMap;
import java.util.Map;

public class LogRecord {
    private EventID logEvent;
    private String logData;
    private Map<String, String> argList = new HashMap<String, String>();
    /**
     * Each record fetches the DAO instance when it is created, and log uses it.
     */
    private AppLogDao appLogDao = AppLogDao.getInstance();

    public LogRecord() {
    }
    
    public LogRecord(EventID event) {
        logEvent = event;
    }
    
    /**
     * Needs logEvent set and carrying a category, since it reads through both.
     */
    public SystemType getSystemType() {
        return logEvent.getEventCategory().getSystemType();
    }
    
    public void add(String K, String V) {
        argList.put(K, V);
    }
    
    public Map<String, String> getArgList() { 
        return argList; 
    }
    
    public void setArgList(Map<String, String> argList) { 
        this.argList = argList; 
    }
    
    public String getLogData() { 
        return logData; 
    }
    
    public void setLogData(String logData) { 
        this.logData = logData; 
    }
    
    public EventID getLogEvent() { 
        return logEvent; 
    }
    
    public void setLogEvent(EventID logEvent) { 
        this.logEvent = logEvent; 
    }
    
    /**
     * Joins the arguments with pipes and appends them to existing data, so add("a","b") then
     * add("c") gives "a|b|c"; at least one argument is needed, as with none deleteCharAt(-1)
     * throws.
     */
    public void add(String... logData) {
        StringBuffer sb = new StringBuffer();
        for(String s: logData ) {
            sb.append(s);
            sb.append("|");
        }
        //Clean up the trailing "|"
        sb.deleteCharAt(sb.length() - 1);

        if( this.logData != null && this.logData.length() > 0 ) {
            this.logData = this.logData +  "|" + sb.toString();
        }
        else {
            this.logData = sb.toString();
        }
    }
    
    public void log() {
        appLogDao.addLog(this);
    }
    
    /**
     * Unlike add, this replaces any earlier logData before logging.
     */
    public void log(String... logData) {
        StringBuffer sb = new StringBuffer();
        for(String s: logData ) {
            sb.append(s);
            sb.append("|");
        }
       //Clean up the trailing "|"
        sb.deleteCharAt(sb.length() - 1);
        this.logData = sb.toString();
        log();
    }
    
    @Override
    public String toString() {
        // Produces TS=millis|SID=system id|event|key=value pairs|data; the timestamp is taken when
        // toString runs, and argument order follows HashMap iteration, which is not fixed.
        StringBuffer sbr = new StringBuffer("TS=");
       
        sbr.append(System.currentTimeMillis()).append(LogSettings.FD);
        sbr.append("SID=");
        sbr.append(LogSettings.SYSTEM_ID).append(LogSettings.FD);
        sbr.append(logEvent);
        for (Map.Entry<String, String> p : argList.entrySet()) {
            sbr.append(LogSettings.FD).append(p.getKey()).append("=").append(p.getValue());
        }
        sbr.append(LogSettings.FD);
        sbr.append(logData);
        
        return sbr.toString();
    }
    
    
}
