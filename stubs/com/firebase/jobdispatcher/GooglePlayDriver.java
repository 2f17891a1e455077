/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: the driver. Without Google Play services it runs the jobs itself, in this process: each job
 * waits for the start of its execution window (and, with a network constraint, for a connection), then its
 * JobService is started with the job as intent extras. Jobs do not outlive the process.
 */
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver implements Driver {
    static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";

    private static final Map<String, Runnable> pending = new HashMap<>();
    private static Handler handler;

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /** A job whose tag is already waiting replaces it only when it asks to replace the current one. */
    @Override
    public int schedule(Job job) {
        synchronized (pending) {
            if (pending.containsKey(job.getTag())) {
                if (!job.shouldReplaceCurrent()) {
                    return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
                }
                handler().removeCallbacks(pending.remove(job.getTag()));
            }
            post(context, job, ((JobTrigger.ExecutionWindowTrigger) job.getTrigger()).getWindowStart());
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    @Override
    public int cancel(String tag) {
        synchronized (pending) {
            Runnable run = pending.remove(tag);
            if (run != null) {
                handler().removeCallbacks(run);
            }
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    @Override
    public int cancelAll() {
        synchronized (pending) {
            for (Runnable run : pending.values()) {
                handler().removeCallbacks(run);
            }
            pending.clear();
        }
        return FirebaseJobDispatcher.CANCEL_RESULT_SUCCESS;
    }

    /** Starts the job's service after delaySeconds, or later while its network constraint is not met. */
    static void post(final Context context, final Job job, int delaySeconds) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                synchronized (pending) {
                    if (pending.get(job.getTag()) != this) {
                        return;
                    }
                    pending.remove(job.getTag());
                }
                // Jobs do not outlive the process: one scheduled by an application that is gone is dropped.
                if (android.app.ActivityThread.currentApplication() != context) {
                    return;
                }
                if (!networkConstraintMet(context, job)) {
                    post(context, job, job.getRetryStrategy().getInitialBackoff());
                    return;
                }
                context.startService(new Intent(ACTION_EXECUTE).setClassName(context, job.getService())
                        .putExtras(job.toBundle()));
            }
        };
        synchronized (pending) {
            pending.put(job.getTag(), run);
        }
        handler().postDelayed(run, delaySeconds * 1000L);
    }

    private static boolean networkConstraintMet(Context context, Job job) {
        boolean any = false;
        boolean unmetered = false;
        for (int constraint : job.getConstraints()) {
            any |= constraint == Constraint.ON_ANY_NETWORK;
            unmetered |= constraint == Constraint.ON_UNMETERED_NETWORK;
        }
        if (!any && !unmetered) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected() && (!unmetered || !connectivity.isActiveNetworkMetered());
    }

    private static synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
