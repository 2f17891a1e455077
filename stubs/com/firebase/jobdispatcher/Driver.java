/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: what schedules jobs for a FirebaseJobDispatcher.
 */
package com.firebase.jobdispatcher;

public interface Driver {
    int schedule(Job job);

    int cancel(String tag);

    int cancelAll();

    boolean isAvailable();
}
