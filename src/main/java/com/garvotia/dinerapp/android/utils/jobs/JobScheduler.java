/*
 * Wraps a FirebaseJobDispatcher backed by the Google Play driver and schedules JobService classes
 * on it. The full schedule method turns start and end seconds into an execution-window trigger and
 * passes every setting to buildAndSchedule. That method applies them to one Job builder and
 * submits the job with mustSchedule. scheduleWithSimpleTag skips the shared path and sets only the
 * service and a tag.
 */
package com.garvotia.dinerapp.android.utils.jobs;

import android.content.Context;
import android.os.Bundle;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobService;
import com.firebase.jobdispatcher.JobTrigger;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.Trigger;

public class JobScheduler {

    private final FirebaseJobDispatcher dispatcher;

    JobScheduler(Context context) {
        // One dispatcher is created per JobScheduler and used for every job it schedules.
        this.dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
    }

    public void schedule(Class<? extends JobService> jobClass, String tag, int startTimeSecondsFromNow,
                         int endTimeSecondsFromStart, RetryStrategy retryStrategy, int lifetime,
                         boolean isRecurring, int networkState,
                         boolean shouldReplaceExisting) {
        // Both second values go unchanged into the window trigger. Extras are always null on this
        // path, so scheduled jobs carry no bundle.
        buildAndSchedule(
                jobClass,
                tag,
                Trigger.executionWindow(
                        startTimeSecondsFromNow,
                        endTimeSecondsFromStart
                ),
                retryStrategy,
                lifetime,
                isRecurring,
                networkState,
                shouldReplaceExisting,
                null
        );
    }

    // Schedules the job with the job class's simple name as its tag.
    public void scheduleWithSimpleTag(Class<? extends JobService> jobClass) {
        // Only the service and tag are set here, so trigger, retry, lifetime and constraints keep
        // the builder's defaults. A second call for the same class reuses the same tag.
        dispatcher.mustSchedule(dispatcher.newJobBuilder()
                .setService(jobClass)
                .setTag(jobClass.getSimpleName())
                .build());
    }

    private void buildAndSchedule(Class<? extends JobService> jobClass, String tag, JobTrigger trigger,
                                  RetryStrategy retryStrategy, int lifetime, boolean isRecurring,
                                  int networkState,
                                  boolean shouldReplaceExisting,
                                  Bundle extraData) {
        final Job job = dispatcher.newJobBuilder()
                .setService(jobClass)
                .setTag(tag)
                .setReplaceCurrent(shouldReplaceExisting)
                .setTrigger(trigger)
                .setRetryStrategy(retryStrategy)
                .setLifetime(lifetime)
                .setRecurring(isRecurring)
                .setConstraints(new int[]{networkState})
                .setExtras(extraData)
                .build();

        // mustSchedule throws if the dispatcher does not report success, so a failed schedule
        // reaches the caller as an exception.
        dispatcher.mustSchedule(job);
    }
}
