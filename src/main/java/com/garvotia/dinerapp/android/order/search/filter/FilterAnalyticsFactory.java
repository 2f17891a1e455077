/*
 * Dagger factory that builds FilterAnalytics from an AnalyticsTracker provider. It can also build
 * from a tracker instance already in hand.
 */
package com.garvotia.dinerapp.android.order.search.filter;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import javax.inject.Provider;

public final class FilterAnalyticsFactory implements Factory {
    private Provider<AnalyticsTracker> provider;

    public FilterAnalyticsFactory(Provider<AnalyticsTracker> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Nothing is cached, so each call asks the provider for a tracker and returns a new
     * FilterAnalytics.
     */
    public FilterAnalytics create() {
        return createFromProvider(provider);
    }

    public static FilterAnalytics createFromProvider(Provider<AnalyticsTracker> tracker) {
        return new FilterAnalytics(tracker.get());
    }

    /**
     * Skips the provider for callers that already hold a tracker.
     */
    public static FilterAnalytics createFromInstance(AnalyticsTracker tracker) {
        return new FilterAnalytics(tracker);
    }
}
