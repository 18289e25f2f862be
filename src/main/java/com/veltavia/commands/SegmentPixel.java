/*
 * A scheduler job whose run step only prints a fixed line to standard output and whose
 * initialization does nothing.
 */
package com.veltavia.commands;

import com.veltavia.scheduler.JobBase;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SegmentPixel extends JobBase {
    private static Logger log = LoggerFactory.getLogger(SegmentPixel.class);

    public void executeJob() throws Exception {
        System.out.println("This is segment task");
    }

    public void initialize() {
    }
}
