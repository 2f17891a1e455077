/*
 * Coordinates clickstream delivery. A single event is wrapped as an events list of one and handed
 * to the sender. When a send fails with a network error, the sender calls back into track(reason,
 * payload). Those payloads are queued, and a background job is scheduled to replay them. When the
 * job runs, flushQueue resends each queued payload through the same sender, so a payload that
 * fails again is re-queued and scheduled again.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.content.Context;

import com.firebase.jobdispatcher.Constraint;
import com.firebase.jobdispatcher.RetryStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garvotia.clickstream.models.ClickstreamEvent;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.jobs.JobScheduler;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Instrumented
public class ClickstreamManager2 implements ClickstreamTracker2 {

    /**
     * Used as the job tag, so every scheduleSync call names the same job.
     */
    private static final String TAG = "c";

    private final Gson gson;

    private ClickstreamQueue queue;
    private Context context;
    private ClickstreamSender sender;
    private JobScheduler scheduler;

    ClickstreamManager2(Context context, ClickstreamQueue queue, JobScheduler scheduler,ClickstreamSender sender) {
        this.queue = queue;
        this.context = context;
        this.sender = sender;
        this.scheduler = scheduler;
        // serializeNulls writes null event fields as JSON null instead of leaving them out.
        this.gson = new GsonBuilder().serializeNulls().create();
    }

    private void saveAndSchedule(String events) throws IOException {
        // The payload is queued before the job is scheduled so that the job finds it. If add
        // throws, no job is scheduled.
        queue.add(events);
        scheduleSync();
    }

    public void scheduleSync() throws IOException {
        // ON_ANY_NETWORK makes the job wait for connectivity before flushQueue runs, and failed
        // runs back off exponentially.
        scheduler.schedule(ClickstreamService.class, TAG, 0, 30, RetryStrategy.DEFAULT_EXPONENTIAL, 1, false, Constraint.ON_ANY_NETWORK, false);

    }

    @Override
    public void track(ApiError reason, final String payload) {
        // The sender calls this on network failures. An IOException from the queue or the
        // scheduler is logged, not rethrown.
        try {
            saveAndSchedule(payload);
        } catch (IOException e) {
            CrashReporter.logException(e);
        }
    }

    public void sendPayload(final String payload) {
        sender.send(payload,this);
    }

    public void track(ClickstreamEvent event) {
        String payload = toJson(event);
        sendPayload(payload);
    }

    private String toJson(ClickstreamEvent event) {
        Map<String, List<ClickstreamEvent>> mapBody = new HashMap<>();
        // Each request carries exactly one event.
        final List<ClickstreamEvent> events = Collections.singletonList(event);
        mapBody.put("events", events);
        return GsonInstrumentation.toJson(gson,mapBody);
    }

    public void flushQueue() throws IOException {
        // The size is taken once so the loop only covers payloads present at the start. With 3
        // queued, at most 3 are polled, even if failing sends add more in the meantime.
        int count = queue.size();
        while (!queue.isEmpty() && count > 0) {
            sendPayload(queue.poll());
            count--;
        }
    }

    public int queueSize() {
        return queue.size();
    }
}
