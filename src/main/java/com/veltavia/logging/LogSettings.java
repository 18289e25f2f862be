/*
 * Holds the field delimiter and system id that LogRecord.toString writes.
 */
package com.veltavia.logging;

public final class LogSettings {
    
    public static final String FD = "|";
    
    private LogSettings() {
        
    }
    
    public static String SYSTEM_ID = "001"; 
}
