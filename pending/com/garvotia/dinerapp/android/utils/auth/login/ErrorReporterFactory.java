package com.garvotia.dinerapp.android.utils.auth.login;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.logging.ErrorTracker;

import javax.inject.Provider;

/**
 * Each get() resolves the ErrorTracker provider and returns a new ErrorReporter; no instance is
 * shared.
 */
public final class ErrorReporterFactory implements Factory<ErrorReporter> {
    private Provider<ErrorTracker> reporterProvider;

    @Override
    public ErrorReporter get() {
        return new ErrorReporter(reporterProvider.get());
    }

    public static ErrorReporter createErrorReporter(Provider<ErrorTracker> reporterProvider) {
        return new ErrorReporter(reporterProvider.get());
    }

    /**
     * Overload for callers that already hold an ErrorTracker.
     */
    public static ErrorReporter createErrorReporter(ErrorTracker reporter) {
        return new ErrorReporter(reporter);
    }
}
