/*
 * Forwards login messages and API errors to an AnalyticsTracker, sending a plain message as a
 * screen event.
 */
package com.garvotia.dinerapp.android.utils.auth.login;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

public class ErrorReporter {
    private final AnalyticsTracker reporter;

    ErrorReporter(AnalyticsTracker reporter) {
        this.reporter = reporter;
    }

    public void reportMessage(String message) {
        reporter.trackScreen(message);
    }

    public void reportError(String message, ApiError error) {
        // The error must be non-null, since its getMessage() is passed alongside the error itself.
        reporter.trackError(message, error.getMessage(), error);
    }
}
