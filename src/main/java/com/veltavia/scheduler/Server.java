/*
 * Starts the scheduling server: main builds a Server, whose execute creates an empty job map,
 * starts the default Quartz scheduler, then hands both to a JobLauncher that reads a CSV job
 * config. The scheduler must exist before the launcher is built, since it is passed in.
 */
package com.veltavia.scheduler;

import java.util.HashMap;
import java.util.Map;

import org.quartz.Scheduler;
import org.quartz.impl.StdSchedulerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Server {
    private static Logger log = LoggerFactory.getLogger(Server.class);
    private Scheduler scheduler = null;
    private Map<String, JobStatus> jobs = null;

    public void execute() {
        initialize();
        initializeScheduler();
        // Relative path, resolved against the process working directory.
        String configFileName = "DBData/jobsconfigfile.csv";
        JobLauncher jobLauncher = new JobLauncher(configFileName, scheduler, jobs);
        System.out.println("Geeting to execute launch jobs");
        jobLauncher.LaunchJobs();
    }
    public void shutdown() {
        try{
            log.info("Starting to shutdown the server.");
            
        } catch(Exception ex) {
            log.error("Error while shutting down.", ex);
        }
    }

    public static void main(String[] args) {
        new Server().execute();
    }

    private void initialize(){
        jobs  = new HashMap<>();
    }
    
    private void initializeScheduler() {
        try {
            scheduler = new StdSchedulerFactory().getScheduler();
            scheduler.start();
        }  catch(Exception ex) {
            log.error("Exception while initializing the scheduler.", ex);
            // Without a scheduler no jobs can launch, so the process exits with status -1.
            System.exit(-1);
        }
    }
}
