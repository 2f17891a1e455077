/*
 * Background job that replays queued clickstream payloads by asking the injected manager to flush
 * its queue. It asks for a reschedule if payloads remain when the job is stopped.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;

import java.io.IOException;

public class ClickstreamService extends JobService {

    /**
     * Injected in onCreate; it stays null until then.
     */
    ClickstreamManager2 manager;

    @Override
    public boolean onStartJob(JobParameters job) {

        try {
            manager.flushQueue();
        } catch (IOException e) {
            CrashReporter.logException(e);
        }

        // Returning false marks the job finished once flushQueue returns, even though the sends it
        // started finish asynchronously.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters job) {

        // Returning true asks the dispatcher to reschedule while the queue still holds payloads.
        return manager.queueSize() != 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection has to happen here, before the dispatcher calls onStartJob and uses the
        // manager.
        BaseApplication.getInstance(this).getComponent().inject(this);
    }
}
