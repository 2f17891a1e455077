/*
 * Dagger factory for CarouselTracker. get and createTracker resolve the analytics and clickstream
 * providers at call time and build a new tracker, while newInstance takes both trackers directly.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

public final class CarouselTrackerFactory implements dagger.internal.Factory {
    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;

    private javax.inject.Provider<ClickstreamTracker> clickstreamProvider;

    public CarouselTrackerFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ClickstreamTracker> clickstreamProvider) {
        this.analyticsProvider = analyticsProvider;
        this.clickstreamProvider = clickstreamProvider;
    }

    /**
     * Returns Object because the Factory interface is used raw; createTracker gives the typed
     * result.
     */
    @Override
    public Object get() {
        return createTracker();
    }

    public CarouselTracker createTracker() {
        return provideInstance(analyticsProvider, clickstreamProvider);
    }

    /**
     * Provider order matches the CarouselTracker constructor, analytics first and clickstream
     * second; each call creates a separate tracker.
     */
    public static CarouselTracker provideInstance(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<ClickstreamTracker> clickstreamProvider) {
        return new CarouselTracker(analyticsProvider.get(), clickstreamProvider.get());
    }

    public static CarouselTracker newInstance(AnalyticsTracker analyticsProvider, ClickstreamTracker clickstreamProvider) {
        return new CarouselTracker(analyticsProvider, clickstreamProvider);
    }
}
