/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: schedules jobs through a Driver.
 */
package com.firebase.jobdispatcher;

public final class FirebaseJobDispatcher {
    public static final int SCHEDULE_RESULT_SUCCESS = 0;
    public static final int SCHEDULE_RESULT_UNKNOWN_ERROR = 1;
    public static final int CANCEL_RESULT_SUCCESS = 0;

    private final Driver driver;

    public FirebaseJobDispatcher(Driver driver) {
        this.driver = driver;
    }

    /** Returns SCHEDULE_RESULT_SUCCESS or an error code. */
    public int schedule(Job job) {
        if (!driver.isAvailable()) {
            return SCHEDULE_RESULT_UNKNOWN_ERROR;
        }
        return driver.schedule(job);
    }

    /** Like schedule, but throws ScheduleFailedException when the job is not scheduled. */
    public void mustSchedule(Job job) {
        int result = schedule(job);
        if (result != SCHEDULE_RESULT_SUCCESS) {
            throw new ScheduleFailedException("Scheduling the job failed with " + result);
        }
    }

    public int cancel(String tag) {
        return driver.cancel(tag);
    }

    public int cancelAll() {
        return driver.cancelAll();
    }

    public Job.Builder newJobBuilder() {
        return new Job.Builder();
    }

    public static final class ScheduleFailedException extends RuntimeException {
        public ScheduleFailedException(String message) {
            super(message);
        }
    }
}
