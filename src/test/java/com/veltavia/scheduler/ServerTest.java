/*
 * Tests Quartz job scheduling: Server.execute with the project's own configuration, and
 * JobLauncher with a temporary CSV. Both tests take the default scheduler from
 * StdSchedulerFactory, which returns the same named instance on each call. Jobs are therefore
 * cleared at the end of each test, and the scheduler is shut down once after the class.
 */
package com.veltavia.scheduler;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.AfterClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;

public class ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Scheduler scheduler() throws Exception {
        return new StdSchedulerFactory().getScheduler();
    }

    @AfterClass
    public static void shutdown() throws Exception {
        scheduler().shutdown(true);
    }

    @Test
    public void launchesBothConfiguredJobsAtStart() throws Exception {
        new Server().execute();
        Scheduler scheduler = scheduler();
        for (String job : new String[] { "TrackingPixel", "SegmentPixel" }) {
            TriggerKey trigger = new TriggerKey(job + "Trigger", "PixelJobGroup");
            // Polls each trigger for up to 10 seconds until it has fired at least once. The jobs
            // run on Quartz worker threads, not inside execute.
            long deadline = System.currentTimeMillis() + 10000;
            while (scheduler.getTrigger(trigger).getPreviousFireTime() == null
                    && System.currentTimeMillis() < deadline) {
                Thread.sleep(50);
            }
            assertNotNull(job + " did not run", scheduler.getTrigger(trigger).getPreviousFireTime());
        }
        scheduler.clear();
    }

    @Test
    public void skipsARowItCannotUseAndLaunchesTheOthers() throws Exception {
        File config = folder.newFile("jobs.csv");
        // A header row is followed by a row with a class that does not exist, one with a
        // non-numeric interval and one valid row. Only the valid row may become a job.
        Files.write(config.toPath(), ("name,jobClass,repeatMinutes,config\n"
                + "Broken,com.veltavia.commands.NoSuchJob,1,\n"
                + "BadInterval,com.veltavia.commands.SegmentPixel,soon,\n"
                + "Tracking,com.veltavia.commands.TrackingPixel,1,\n").getBytes());
        Scheduler scheduler = scheduler();
        // The launcher gets a started scheduler and an empty status map. The checks expect jobs in
        // the PixelJobGroup group, registered under their CSV names.
        scheduler.start();
        new JobLauncher(config.getPath(), scheduler, new HashMap<String, JobStatus>()).LaunchJobs();

        assertFalse(scheduler.checkExists(new JobKey("Broken", "PixelJobGroup")));
        assertFalse(scheduler.checkExists(new JobKey("BadInterval", "PixelJobGroup")));
        assertTrue(scheduler.checkExists(new JobKey("Tracking", "PixelJobGroup")));
        scheduler.clear();
    }
}
