/*
 * Dagger factory for ForbiddenResponseHandler. get and provideHandler build a new handler from the
 * three stored providers on every call, createInstance does the same from providers passed in, and
 * newInstance builds one directly from ready dependencies. Nothing is cached.
 */
package com.garvotia.dinerapp.android.dataServices.errors;

import com.garvotia.dinerapp.android.utils.evreren.EvreRenManager;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public final class ForbiddenResponseHandlerFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider;

    private final javax.inject.Provider<EvreRenManager> evreRenProvider;

    private final javax.inject.Provider<CrashLogger> exceptionLoggerProvider;

    @Override
    public Object get() {
        return provideHandler();
    }

    /**
     * Only stores the providers; no dependency is fetched until a handler is built.
     */
    public ForbiddenResponseHandlerFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EvreRenManager> evreRenProvider, javax.inject.Provider<CrashLogger> exceptionLoggerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.evreRenProvider = evreRenProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    public ForbiddenResponseHandler provideHandler() {
        return createInstance(analyticsTrackerProvider, evreRenProvider, exceptionLoggerProvider);
    }

    public static ForbiddenResponseHandler createInstance(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EvreRenManager> evreRenProvider, javax.inject.Provider<CrashLogger> exceptionLoggerProvider) {
        // Each provider is read once per handler, in constructor order: analytics tracker, EvreRen
        // manager, exception logger.
        return new ForbiddenResponseHandler(analyticsTrackerProvider.get(), evreRenProvider.get(), exceptionLoggerProvider.get());
    }

    public static ForbiddenResponseHandlerFactory newFactory(javax.inject.Provider<AnalyticsTracker> analyticsTrackerProvider, javax.inject.Provider<EvreRenManager> evreRenProvider, javax.inject.Provider<CrashLogger> exceptionLoggerProvider) {
        return new ForbiddenResponseHandlerFactory(analyticsTrackerProvider, evreRenProvider, exceptionLoggerProvider);
    }

    /**
     * Takes the dependencies themselves instead of providers.
     */
    public static ForbiddenResponseHandler newInstance(AnalyticsTracker analyticsTracker, EvreRenManager evreRen, CrashLogger exceptionLogger) {
        return new ForbiddenResponseHandler(analyticsTracker, evreRen, exceptionLogger);
    }
}
