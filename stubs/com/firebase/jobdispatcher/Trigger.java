/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: makes job triggers.
 */
package com.firebase.jobdispatcher;

public final class Trigger {
    /** As soon as possible. */
    public static final JobTrigger.ExecutionWindowTrigger NOW = new JobTrigger.ExecutionWindowTrigger(0, 30);

    private Trigger() {
    }

    /** Between windowStart and windowEnd seconds from when the job is scheduled. */
    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0) {
            throw new IllegalArgumentException("Window start can't be less than 0");
        } else if (windowEnd < windowStart) {
            throw new IllegalArgumentException("Window end can't be less than window start");
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart, windowEnd);
    }
}
