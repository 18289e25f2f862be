/*
 * Base for Quartz jobs: execute pulls the JobStatus entry from the job's data map, then runs init,
 * initialize and executeJob in that order, so setup finishes before work starts.
 */
package com.veltavia.scheduler;

import java.text.SimpleDateFormat;

import org.quartz.DisallowConcurrentExecution;
import org.quartz.JobDataMap;
import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Quartz will not run two instances of the same job detail at once.
 */
@DisallowConcurrentExecution
public abstract class JobBase implements PixelJob {
    private static Logger log = LoggerFactory.getLogger(JobBase.class);
    protected SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
    protected JobStatus jobStatus = null;

    public void execute(JobExecutionContext context) throws JobExecutionException {
        JobDataMap dataMap = context.getJobDetail().getJobDataMap();
        jobStatus = (JobStatus) dataMap.get("JobStatus");
        try {
            init();
            initialize();
            executeJob();
        } catch (Exception ex) {
            log.error("Exception while Executing Job: " + jobStatus.getJobName(), ex);
        }
        
    }
    
    private void init() {
        
    }
}
