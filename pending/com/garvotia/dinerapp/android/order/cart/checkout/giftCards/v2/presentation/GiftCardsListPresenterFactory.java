package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProvider;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

/**
 * Builds a new presenter on every get from five providers.
 */
public final class GiftCardsListPresenterFactory implements b.a.d_2 {
    private javax.a.a_2<GiftCardItemsProvider> itemsProvider;

    private javax.a.a_2<SchedulingBase> useCase;

    private javax.a.a_2<ResourceProvider> resources;

    private javax.a.a_2<ClickstreamTracker> clickstream;

    private javax.a.a_2<AnalyticsTracker> analytics;

    @Override
    public Object get() {
        return create();
    }

    public GiftCardsListPresenter create() {
        return provideInstance(itemsProvider, useCase, resources, clickstream, analytics);
    }

    public static GiftCardsListPresenter provideInstance(javax.a.a_2<GiftCardItemsProvider> itemsProvider, javax.a.a_2<SchedulingBase> useCase, javax.a.a_2<ResourceProvider> resources, javax.a.a_2<ClickstreamTracker> clickstream, javax.a.a_2<AnalyticsTracker> analytics) {
        // Providers are read in constructor order: items provider, use case, resources,
        // clickstream, analytics.
        return new GiftCardsListPresenter(itemsProvider.get(), useCase.get(), resources.get(), clickstream.get(), analytics.get());
    }

    public static GiftCardsListPresenter newInstance(GiftCardItemsProvider itemsProvider, SchedulingBase useCase, ResourceProvider resources, ClickstreamTracker clickstream, AnalyticsTracker analytics) {
        return new GiftCardsListPresenter(itemsProvider, useCase, resources, clickstream, analytics);
    }
}
