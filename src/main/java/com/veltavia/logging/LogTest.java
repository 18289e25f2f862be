/*
 * Builds one log record for an "Error" event category of the BannerCreationService system, adds
 * several entries, then logs the record and prints its string form.
 */
package com.veltavia.logging;

import java.util.Date;

public class LogTest {
   
    public static void main(String [] args) {
        EventCategory aclEventCategory = new EventCategory(SystemType.BannerCreationService, "Error", 101);
        EventID aclEvent = new EventID(aclEventCategory, "aclEvent", 1);
        LogRecord lr = new LogRecord(aclEvent);
        // add is called here with four strings and below with two.
        lr.add("Event=Login", "Time =" + new Date().toString(), "Result = Failure", "etc=Something1");
        lr.add("Event=Login", "Time =" + new Date().toString(), "Result = Failure", "etc=Something2");
        lr.add("Event=Login", "Time =" + new Date().toString(), "Result = Failure", "etc=Something3");
        lr.add("Date", new Date().toString());
        lr.add("Log", "Logging");
        lr.add("Test", "Value");
        lr.log();
        System.out.println(lr.toString());
    }
}
