/*
 * Dagger factory for PushNotificationHandler. get and createHandler resolve both providers and
 * build a new handler on each call, while newInstance builds one from trackers the caller already
 * holds. It must share the handler's package because that constructor is package-private.
 */
package com.garvotia.dinerapp.android.utils.pushNotifications;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;

import javax.inject.Provider;

public final class PushNotificationHandlerFactory implements Factory<PushNotificationHandler> {
    /**
     * Not final, but only assigned in the constructor.
     */
    private Provider<AnalyticsTracker> trackerProvider;
    private Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> loggerProvider;

    public PushNotificationHandlerFactory(Provider<AnalyticsTracker> trackerProvider,
                                          Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> loggerProvider) {
        this.trackerProvider = trackerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PushNotificationHandler get() {
        return createHandler();
    }

    public PushNotificationHandler createHandler() {
        return provideInstance(trackerProvider, loggerProvider);
    }

    /**
     * Queries each provider once per call, network tracker first, so no handler is reused between
     * calls.
     */
    public static PushNotificationHandler provideInstance(Provider<AnalyticsTracker> trackerProvider,
                                                          Provider<com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker> loggerProvider) {
        return new PushNotificationHandler(trackerProvider.get(), loggerProvider.get());
    }

    /**
     * Takes the trackers directly, for callers that already hold instances rather than providers.
     */
    public static PushNotificationHandler newInstance(AnalyticsTracker analyticsTracker,
                                                      com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker eventLogger) {
        return new PushNotificationHandler(analyticsTracker, eventLogger);
    }
}
