/*
 * Quartz job contract whose two steps JobBase calls, initialize before executeJob.
 */
package com.veltavia.scheduler;

import org.quartz.Job;

public interface PixelJob extends Job {
    void initialize();
    void executeJob() throws Exception;
}
