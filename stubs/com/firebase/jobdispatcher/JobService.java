/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: the service a job runs in. Started with a job by the driver, it calls onStartJob; the job ends when
 * onStartJob returns false or when jobFinished is called, and one that asks to be rescheduled is run again after
 * its retry strategy's backoff. A recurring job runs again at the end of its execution window. When the service
 * is destroyed with jobs still running, each gets onStopJob, and those that answer true are rescheduled.
 */
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.MainThread;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class JobService extends Service {
    private final Map<String, Job> runningJobs = new HashMap<>();

    /** Returns whether work goes on after this returns; if so, jobFinished must be called when it ends. */
    @MainThread
    public abstract boolean onStartJob(JobParameters job);

    /** Returns whether the stopped job should be retried. */
    @MainThread
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && GooglePlayDriver.ACTION_EXECUTE.equals(intent.getAction()) && intent.getExtras() != null) {
            Job job = Job.fromBundle(intent.getExtras());
            runningJobs.put(job.getTag(), job);
            if (!onStartJob(job)) {
                jobFinished(job, false);
            }
        } else if (runningJobs.isEmpty()) {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    /** Ends the job; with needsReschedule it runs again after its retry strategy's backoff. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        Job finished = runningJobs.remove(job.getTag());
        if (finished == null) {
            return;
        }
        reschedule(finished, needsReschedule);
        if (runningJobs.isEmpty()) {
            stopSelf();
        }
    }

    @Override
    public void onDestroy() {
        for (Job job : new ArrayList<>(runningJobs.values())) {
            reschedule(job, onStopJob(job));
        }
        runningJobs.clear();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void reschedule(Job job, boolean retry) {
        if (retry) {
            Job retried = job.retried();
            GooglePlayDriver.post(getApplicationContext(), retried,
                    retried.getRetryStrategy().backoffSeconds(retried.getRetryCount()));
        } else if (job.isRecurring()) {
            GooglePlayDriver.post(getApplicationContext(), job.nextRun(),
                    ((JobTrigger.ExecutionWindowTrigger) job.getTrigger()).getWindowEnd());
        }
    }
}
