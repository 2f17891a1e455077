package com.garvotia.dinerapp.android.dataServices.errors;

import com.garvotia.dinerapp.android.utils.botprotection.BotProtectionClient;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

/**
 * Builds a new ForbiddenResponseHandler on every get(), with dependencies taken fresh from the
 * providers each time.
 */
public final class ForbiddenResponseHandlerFactory implements b.a.d_2 {
    private final javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider;

    private final javax.a.a_2<BotProtectionClient> evreRenProvider;

    private final javax.a.a_2<CrashLogger> exceptionLoggerProvider;

    @Override
    public Object get() {
        return provideHandler();
    }

    public ForbiddenResponseHandlerFactory(javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider, javax.a.a_2<BotProtectionClient> evreRenProvider, javax.a.a_2<CrashLogger> exceptionLoggerProvider) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.evreRenProvider = evreRenProvider;
        this.exceptionLoggerProvider = exceptionLoggerProvider;
    }

    public ForbiddenResponseHandler provideHandler() {
        return createInstance(analyticsTrackerProvider, evreRenProvider, exceptionLoggerProvider);
    }

    public static ForbiddenResponseHandler createInstance(javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider, javax.a.a_2<BotProtectionClient> evreRenProvider, javax.a.a_2<CrashLogger> exceptionLoggerProvider) {
        // Each provider's get() is called once, in constructor argument order.
        return new ForbiddenResponseHandler(analyticsTrackerProvider.get(), evreRenProvider.get(), exceptionLoggerProvider.get());
    }

    public static ForbiddenResponseHandlerFactory newFactory(javax.a.a_2<AnalyticsTracker> analyticsTrackerProvider, javax.a.a_2<BotProtectionClient> evreRenProvider, javax.a.a_2<CrashLogger> exceptionLoggerProvider) {
        // Static equivalent of the constructor; no handler is built until get() or
        // provideHandler().
        return new ForbiddenResponseHandlerFactory(analyticsTrackerProvider, evreRenProvider, exceptionLoggerProvider);
    }

    public static ForbiddenResponseHandler newInstance(AnalyticsTracker analyticsTracker, BotProtectionClient evreRen, CrashLogger exceptionLogger) {
        // Skips the providers entirely and uses dependencies the caller already holds.
        return new ForbiddenResponseHandler(analyticsTracker, evreRen, exceptionLogger);
    }
}
