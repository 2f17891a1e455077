/*
 * Dagger factory that builds DynamicMarketingTracker instances from a provider of the analytics
 * tracker.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicMarketingTrackerFactory implements Factory<DynamicMarketingTracker> {

    private Provider<AnalyticsTracker> analyticsProvider;

    public DynamicMarketingTrackerFactory(final Provider<AnalyticsTracker> analyticsProvider) {
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public DynamicMarketingTracker get() {
        return createTracker();
    }

    public DynamicMarketingTracker createTracker() {
        return createTrackerFromProvider(analyticsProvider);
    }

    public static DynamicMarketingTracker createTrackerFromProvider(final Provider<AnalyticsTracker> analyticsProvider) {
        return new DynamicMarketingTracker(analyticsProvider.get());
    }

    /**
     * Builds a tracker directly from an existing AnalyticsTracker, without the provider.
     */
    public static DynamicMarketingTracker createTracker(final AnalyticsTracker analytics) {
        return new DynamicMarketingTracker(analytics);
    }
}
