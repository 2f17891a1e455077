/*
 * Dagger factory producing a new GiftCardsListPresenter on each get or create call.
 * provideInstance resolves all five providers once per call and passes them in constructor order,
 * so each presenter receives whatever its providers return at that time; newInstance takes
 * already-resolved values and skips the providers. Nothing is cached here, so whether one
 * presenter is shared is left to whatever uses this factory.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider.GiftCardItemsProvider;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

public final class GiftCardsListPresenterFactory implements dagger.internal.Factory {
    private javax.inject.Provider<GiftCardItemsProvider> itemsProvider;

    private javax.inject.Provider<SchedulingBase> useCase;

    private javax.inject.Provider<ResourceProvider> resources;

    private javax.inject.Provider<ClickstreamTracker> clickstream;

    private javax.inject.Provider<AnalyticsTracker> analytics;

    @Override
    public Object get() {
        return create();
    }

    public GiftCardsListPresenter create() {
        return provideInstance(itemsProvider, useCase, resources, clickstream, analytics);
    }

    /**
     * Argument order must match the presenter constructor: items provider, scheduling use case,
     * resources, clickstream, then analytics.
     */
    public static GiftCardsListPresenter provideInstance(javax.inject.Provider<GiftCardItemsProvider> itemsProvider, javax.inject.Provider<SchedulingBase> useCase, javax.inject.Provider<ResourceProvider> resources, javax.inject.Provider<ClickstreamTracker> clickstream, javax.inject.Provider<AnalyticsTracker> analytics) {
        return new GiftCardsListPresenter(itemsProvider.get(), useCase.get(), resources.get(), clickstream.get(), analytics.get());
    }

    public static GiftCardsListPresenter newInstance(GiftCardItemsProvider itemsProvider, SchedulingBase useCase, ResourceProvider resources, ClickstreamTracker clickstream, AnalyticsTracker analytics) {
        return new GiftCardsListPresenter(itemsProvider, useCase, resources, clickstream, analytics);
    }
}
