package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

/**
 * Each get or create builds a new presenter, so its streams are never shared between dialogs.
 */
public final class AdditionalPrepPresenterFactory implements b.a.d_2 {
    private javax.a.a_2<AnalyticsTracker> analyticsProvider;
    private javax.a.a_2<ResourceProvider> resourceProviderProvider;

    @Override
    public AdditionalPrepPresenter get() {
        return create();
    }

    public AdditionalPrepPresenter create() {
        return createFromProviders(analyticsProvider, resourceProviderProvider);
    }

    public static AdditionalPrepPresenter createFromProviders(javax.a.a_2<AnalyticsTracker> analyticsProvider,
                                                              javax.a.a_2<ResourceProvider> resourceProviderProvider) {
        return new AdditionalPrepPresenter(analyticsProvider.get(), resourceProviderProvider.get());
    }

    /**
     * For callers that already hold the tracker and the resource provider.
     */
    public static AdditionalPrepPresenter createFromInstances(AnalyticsTracker analytics,
                                                              ResourceProvider resourceProvider) {
        return new AdditionalPrepPresenter(analytics, resourceProvider);
    }
}
