/*
 * Supplies ChainAnalytics instances for dependency injection. The instance methods delegate to the
 * static newInstance overloads, which either resolve the tracker from a Provider or take it
 * directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import javax.inject.Provider;

public final class ChainAnalyticsFactory implements Factory<ChainAnalytics> {
    private Provider<AnalyticsTracker> trackerProvider;

    @Override
    public ChainAnalytics get() {
        return provide();
    }

    public ChainAnalytics provide() {
        return newInstance(trackerProvider);
    }

    /**
     * Resolves the tracker when called, so each call may see a different tracker instance if the
     * provider returns new ones.
     */
    public static ChainAnalytics newInstance(Provider<AnalyticsTracker> trackerProvider) {
        return new ChainAnalytics(trackerProvider.get());
    }

    public static ChainAnalytics newInstance(AnalyticsTracker tracker) {
        return new ChainAnalytics(tracker);
    }
}
