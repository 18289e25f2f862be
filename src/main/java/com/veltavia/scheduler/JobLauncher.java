/*
 * Reads job definitions from a CSV file and schedules each with Quartz to start now and repeat
 * every given number of minutes. Each row gives a job name, a Job class name, an interval and
 * optional config text. A JobStatus for the name is taken from or added to the shared map and
 * handed to the job through its data map. A bad row is logged and skipped; a failure opening or
 * reading the file ends the process.
 */
package com.veltavia.scheduler;

import au.com.bytecode.opencsv.CSVReader;

import java.io.FileReader;
import java.util.Date;
import java.util.Map;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDataMap;
import org.quartz.JobDetail;
import org.quartz.Scheduler;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class JobLauncher {

    private static Logger log = LoggerFactory.getLogger(JobLauncher.class);

    private String configFileName;
    private Scheduler scheduler;
    /**
     * Shared with the caller, who can read job status by name while jobs run.
     */
    private Map<String, JobStatus> jobs = null;

    public JobLauncher(String configFileName, Scheduler scheduler, Map<String, JobStatus> jobs) {
        this.configFileName = configFileName;
        this.scheduler = scheduler;
        this.jobs = jobs;
    }

    public void LaunchJobs() {
        try (CSVReader reader = new CSVReader(new FileReader(configFileName))) {
            String[] nextLine = reader.readNext();//Skip the header line.
            while ((nextLine = reader.readNext()) != null) {
                try {
                    String jobName = nextLine[0];
                    String strJobClass = nextLine[1];
                    // A non-numeric interval throws NumberFormatException, which the per-row catch
                    // logs before moving to the next row.
                    int repeatInterval = Integer.parseInt(nextLine[2]);
                    String configStr = nextLine.length > 3 ? nextLine[3] : null;
                    if (configStr == null) {
                        configStr = "";
                    }
                    JobStatus jobStatus = jobs.get(jobName);
                    if(jobStatus == null) {
                        jobStatus = new JobStatus();
                        jobStatus.setJobName(jobName);
                        jobs.put(jobName, jobStatus);
                    }
                    JobDataMap dataMap = new JobDataMap();
                    dataMap.put("JobStatus", jobStatus);

                    // A class name that cannot be found throws ClassNotFoundException and the row
                    // is skipped.
                    Class<? extends Job> jobClass = (Class<? extends Job>) Class.forName(strJobClass);

                    JobDetail job = JobBuilder.newJob(jobClass)
                            .withIdentity(jobName, "PixelJobGroup")
                            .usingJobData(dataMap)
                            .build();
                    Date runTime = new Date();
                    // Job and trigger both use the PixelJobGroup group; a job name already
                    // scheduled makes scheduleJob throw, so a duplicate row is logged and skipped.
                    Trigger trigger = TriggerBuilder.newTrigger().withIdentity(jobName + "Trigger", "PixelJobGroup")
                            .startAt(runTime)
                            .withSchedule(SimpleScheduleBuilder.repeatMinutelyForever(repeatInterval)).build();
                    scheduler.scheduleJob(job, trigger);

                } catch (Exception ex) {
                    log.error("Exception while launching job. ", ex);
                }
            }
        } catch (Exception ex) {
            log.error("Exception in launch jobs function.", ex);
            System.exit(-1);
        }
    }
}
