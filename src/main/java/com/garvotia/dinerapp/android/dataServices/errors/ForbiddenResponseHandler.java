/*
 * Watches HTTP 403 responses from both Volley and Retrofit and hands their raw bodies to
 * EvreRenManager for parsing. Block and captcha results are tracked as analytics screens and
 * passed back to EvreRenManager to apply. Other statuses and response types are ignored.
 * logParseError stands apart and only reports a parse failure to analytics.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import com.android.volley.VolleyError;
import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.MsdkResponse;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.HttpException;

public class ForbiddenResponseHandler {

    private final AnalyticsTracker analyticsTracker;
    private final EvreRenManager evreRen;
    private final CrashLogger exceptionLogger;

    ForbiddenResponseHandler(AnalyticsTracker analyticsTracker, EvreRenManager evreRen, CrashLogger exceptionLogger) {
        this.analyticsTracker = analyticsTracker;
        this.evreRen = evreRen;
        this.exceptionLogger = exceptionLogger;
    }

    public void logParseError(String api, Exception e) {
        // Example: an exception with message "bad json" is tracked as "PARSE_ERROR: bad json", and
        // a null message gives "PARSE_ERROR: null".
        analyticsTracker.trackError(api, String.format("%s: %s", "PARSE_ERROR", e.getMessage()), e);
    }

    public void onVolleyError(VolleyError error) {
        // Only a 403 that carries both a network response and body data is examined; anything else
        // returns without effect.
        if (error.networkResponse != null && error.networkResponse.statusCode == 403 && error.networkResponse.data != null) {
            byte[] data = error.networkResponse.data;
            handleResponseBody(data);
        }
    }

    public void onRetrofitError(HttpException response) {
        ResponseBody errorBody = response.response().errorBody();

        int statusCode = response.code();
        if (statusCode == 403 && errorBody != null) {
            try {
                // bytes() reads the whole error body. A read failure goes to the crash logger and
                // the response is dropped.
                byte[] data = errorBody.bytes();
                handleResponseBody(data);
            } catch (IOException e) {
                exceptionLogger.logException(e);
            }
        }
    }

    private void handleResponseBody(byte[] body) {
        MsdkResponse result = evreRen.parseBytes(body);
        // Both handled types submit the same challenge and differ only in the tracked screen name.
        switch (result.getResponseType()) {
            case BLOCK:
                analyticsTracker.trackScreen("PERIMETER_X_BLOCKED");
                submitChallenge(result);
                break;
            case CAPTCHA:
                analyticsTracker.trackScreen("PERIMETER_X_CAPTCHA");
                submitChallenge(result);
                break;
        }
    }

    /**
     * Passes the parsed result back to EvreRenManager to apply.
     */
    private void submitChallenge(MsdkResponse result) {
        evreRen.applyResult(result, new ActionResultCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(IOException e) {

            }
        });
    }
}
