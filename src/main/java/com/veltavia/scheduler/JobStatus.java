/*
 * Bean that carries a job name through its getter and setter.
 */
package com.veltavia.scheduler;

public class JobStatus {
    private String jobName;

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }
}
