package com.garvotia.dinerapp.android.utils.auth.login;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import javax.inject.Provider;

/**
 * Each get() resolves the AnalyticsTracker provider and returns a new ErrorReporter; no instance is
 * shared.
 */
public final class ErrorReporterFactory implements Factory<ErrorReporter> {
    private Provider<AnalyticsTracker> reporterProvider;

    @Override
    public ErrorReporter get() {
        return new ErrorReporter(reporterProvider.get());
    }

    public static ErrorReporter createErrorReporter(Provider<AnalyticsTracker> reporterProvider) {
        return new ErrorReporter(reporterProvider.get());
    }

    /**
     * Overload for callers that already hold an AnalyticsTracker.
     */
    public static ErrorReporter createErrorReporter(AnalyticsTracker reporter) {
        return new ErrorReporter(reporter);
    }
}
