/*
 * Dagger Factory for AdditionalPrepPresenter. get and create build a new presenter from what the
 * held AnalyticsTracker and ResourceProvider providers return on each call, while
 * createFromInstances uses objects already in hand.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class AdditionalPrepPresenterFactory implements dagger.internal.Factory {
    /**
     * Both providers are queried each time a presenter is created rather than when the factory is
     * built, so each presenter gets what they return at that moment.
     */
    private javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private javax.inject.Provider<ResourceProvider> resourceProviderProvider;

    public AdditionalPrepPresenterFactory(
            javax.inject.Provider<AnalyticsTracker> analyticsProvider,
            javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        this.analyticsProvider = analyticsProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public AdditionalPrepPresenter get() {
        return create();
    }

    public AdditionalPrepPresenter create() {
        return createFromProviders(analyticsProvider, resourceProviderProvider);
    }

    /**
     * Reads the analytics provider before the resource provider, then passes both to the
     * presenter's constructor.
     */
    public static AdditionalPrepPresenter createFromProviders(javax.inject.Provider<AnalyticsTracker> analyticsProvider,
                                                              javax.inject.Provider<ResourceProvider> resourceProviderProvider) {
        return new AdditionalPrepPresenter(analyticsProvider.get(), resourceProviderProvider.get());
    }

    public static AdditionalPrepPresenter createFromInstances(AnalyticsTracker analytics,
                                                              ResourceProvider resourceProvider) {
        return new AdditionalPrepPresenter(analytics, resourceProvider);
    }
}
