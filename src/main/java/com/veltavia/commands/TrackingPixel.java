/*
 * Scheduled job whose run only logs and prints the current time; initialize does nothing.
 */
package com.veltavia.commands;

import com.veltavia.scheduler.JobBase;

import java.sql.Timestamp;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrackingPixel extends JobBase {
    private static Logger log = LoggerFactory.getLogger(TrackingPixel.class);

    public void executeJob() throws Exception {
        Timestamp date = new Timestamp(System.currentTimeMillis());
        log.info("Tracking Pixel Invoked ! - "+ date);

        // The timestamp appears raw in the log, and on standard output it is formatted by the
        // inherited dateParser.
        System.out.println("Tracking Pixel Invoked" + dateParser.format(date));
    }

    public void initialize() {
    }
}
