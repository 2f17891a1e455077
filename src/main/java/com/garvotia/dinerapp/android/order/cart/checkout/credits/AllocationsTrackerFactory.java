/*
 * Dagger factory that assembles an AllocationsTracker from four providers: the main analytics
 * tracker, the flag resolver, the coworker event service and the network-package tracker. get and
 * createTracker both go through the static provideTracker. newTracker takes the dependencies
 * directly instead of resolving them through providers.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class AllocationsTrackerFactory implements dagger.internal.Factory<AllocationsTracker> {
    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private javax.inject.Provider<FlagResolver> featureTogglesProvider;
    private javax.inject.Provider<CoworkerEventService> eventRepositoryProvider;
    /**
     * Supplies the network-package AnalyticsTracker, which is a different type from the one in
     * analyticsProvider. The tracker stores it as checkoutState.
     */
    private javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> checkoutStateProvider;

    @Override
    public AllocationsTracker get() {
        return createTracker();
    }

    public AllocationsTracker createTracker() {
        return provideTracker(analyticsProvider, featureTogglesProvider, eventRepositoryProvider, checkoutStateProvider);
    }

    public static AllocationsTracker provideTracker(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<FlagResolver> featureTogglesProvider, javax.inject.Provider<CoworkerEventService> eventRepositoryProvider, javax.inject.Provider<com.garvotia.dinerapp.android.utils.network.AnalyticsTracker> checkoutStateProvider) {
        // Each provider is asked once per call, in constructor order, so every build receives
        // whatever the providers return at that moment. No instance is reused.
        return new AllocationsTracker(analyticsProvider.get(), featureTogglesProvider.get(), eventRepositoryProvider.get(), checkoutStateProvider.get());
    }

    public static AllocationsTracker newTracker(AnalyticsTracker analytics, FlagResolver featureToggles, CoworkerEventService eventRepository, com.garvotia.dinerapp.android.utils.network.AnalyticsTracker checkoutState) {
        return new AllocationsTracker(analytics, featureToggles, eventRepository, checkoutState);
    }
}
