/*
 * Fetches one piece of content of a given type and id through the service, and can retry when the
 * service answers with an HTTP 429 error. Retries stay off until setRetryCount gets a positive
 * number. After that, each 429 schedules a delayed message on a RetryHandler, which re-runs
 * execute when it fires, and the remaining count drops by one. A success or a cancel removes any
 * pending retry. Once the count is spent, or for any other error, the failure goes to the base
 * error handling, and a tracked event is sent when retries ran out.
 */
package com.garvotia.dinerapp.android.dataServices.requests.content;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.dto.cms.GHSContentType;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Random;

public abstract class ContentRequest<T extends GHSContentType> extends ApiRequest<T> {

    private final AnalyticsTracker analytics;

    private Handler retryHandler;
    private String contentId;
    private String contentType;
    private boolean retryEnabled;
    private int retriesLeft;
    private Class<T> contentClass;

    @Override
    public void onResponse(T result) {
        handleContent(result);
    }

    protected ContentRequest(Context context, Class<T> contentClass, String contentId, String contentType,
                             Task2 success, Task2 failure, AnalyticsTracker analytics) {
        super(context, success, failure);

        this.context = context;
        this.contentType = contentType;
        this.contentClass = contentClass;
        this.contentId = contentId;
        this.retryEnabled = false;
        this.retriesLeft = 0;
        this.analytics = analytics;
    }

    /**
     * Counts of zero or less are ignored and leave the current setting. With a count of 2, the
     * first two 429 errors each schedule a retry and the third is passed on as a failure.
     */
    public void setRetryCount(int count) {
        if (count > 0) {
            this.retryEnabled = true;
            this.retriesLeft = count;
        }
    }

    @Override
    public void cancel() {
        cancelRetry();
        super.cancel();
    }

    @Override
    public void execute() {
        super.execute();

        getService().fetchContent(contentType, contentId, contentClass, this, this, getRequestId());
    }

    public void handleContent(T result) {
        cancelRetry();
        super.onResponse(result);
    }

    @Override
    public void onErrorResponse(ApiError error) {
        if (retryEnabled && error.getErrorCode() == ErrorCode.ERROR_CODE_HTTP429) {
            if (retriesLeft > 0) {
                if (retryHandler == null) {
                    // Created on the first retry; the no-argument Handler constructor binds to the
                    // looper of the thread calling this method, so retries run on that thread.
                    retryHandler = new RetryHandler(this, contentType, analytics);
                }

                Message msg = retryHandler.obtainMessage(1);
                retryHandler.sendMessageDelayed(msg, nextRetryDelay());

                // A scheduled retry absorbs this error, so the base error handling is not called
                // for it.
                --retriesLeft;
            }
            else {
                analytics.trackEvent("RETRY_ATTEMPTS_FAILED", new HashMap<String, String>() {{
                    put("contentType", ContentRequest.this.contentType);
                }});

                // we've exhausted our retries, just fail normally
                super.onErrorResponse(error);
            }
        }
        else {
            // retry disabled or this isn't a rate limit failure, just fail normally
            super.onErrorResponse(error);
        }
    }

    private int nextRetryDelay() {
        Random rand = new Random();
        // nextInt(10) gives 0 to 9, so the result is 1 to 10 and the modulo leaves it unchanged; a
        // draw of 4 gives 5, which is 5000 milliseconds.
        int timeout = (1+rand.nextInt(10)) % 11;
        int timeoutMillis = timeout * 1000;

        return timeoutMillis;
    }

    private void cancelRetry() {
        if (retryHandler != null) {
            retryHandler.removeMessages(1);
        }
    }

    private static class RetryHandler extends Handler {
        /**
         * Held weakly so that a pending message does not keep the request alive; if the request
         * has been collected, the retry is dropped.
         */
        private final WeakReference<ContentRequest> requestRef;
        private final String contentType;
        private final AnalyticsTracker analytics;

        RetryHandler(ContentRequest request, String contentType, AnalyticsTracker analytics) {
            this.requestRef = new WeakReference<>(request);
            this.contentType = contentType;
            this.analytics = analytics;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ContentRequest request = requestRef.get();
                if (request == null) {
                    return;
                }
                request.execute();

                analytics.trackEvent("RETRY_CONTENTFUL", new HashMap<String, String>() {{
                    put("contentType", RetryHandler.this.contentType);
                }});
            }
        }
    }
}
