/*
 * Posts a clickstream payload through the network client and handles failures. Network errors go
 * back to the tracker so the payload can be queued for retry, and every error is reported to
 * analytics.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;

class ClickstreamSender {
    private final ClickstreamErrorReporter errorReporter;
    private final ClickstreamSender2 requestBuilder;
    private final SchedulingBase networkClient;

    ClickstreamSender(ClickstreamErrorReporter errorReporter, ClickstreamSender2 requestBuilder, SchedulingBase networkClient) {
        this.errorReporter = errorReporter;
        this.requestBuilder = requestBuilder;
        this.networkClient = networkClient;
    }

    void send(final String payload, final ClickstreamTracker2 tracker) {

        // A blank payload makes no request and triggers no callback.
        if (StringUtils.isNotBlank(payload)) {
            // Only onError is overridden, so on success the adapter's default handling applies.
            networkClient.subscribeCompletable(requestBuilder.execute(payload), new CompletableObserverAdapter() {

                @Override
                public void onError(Throwable t) {
                    ApiError error = ApiError.fromThrowable(t);
                    // Errors that are not network errors are not handed back to the tracker, so
                    // those payloads are never re-queued.
                    if (error.isNetworkError()) {
                        tracker.track(error, payload);
                    }
                    // This runs for every failure, including network failures that were re-queued.
                    errorReporter.reportError(payload, error);
                }
            });
        }
    }
}
