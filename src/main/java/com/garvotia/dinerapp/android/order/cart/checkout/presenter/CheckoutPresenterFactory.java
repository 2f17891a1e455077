/*
 * Dagger factory that builds an OrderPlacementTracker from providers of the analytics tracker, the
 * coworker data service and the transaction mapper. get and createPresenter go through the static
 * providePresenter, which reads each provider once per call and returns a new tracker. newInstance
 * wraps the same three providers in another factory instead of building a tracker.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.dataServices.cart2.CoworkerDataService;
import com.garvotia.dinerapp.android.utils.analytics.model.mapping.TransactionMapper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class CheckoutPresenterFactory implements dagger.internal.Factory<OrderPlacementTracker> {
    private final javax.inject.Provider<AnalyticsTracker> analyticsProvider;
    private final javax.inject.Provider<CoworkerDataService> dataServiceProvider;
    /**
     * Supplies the TransactionMapper that is passed as the tracker's third constructor argument.
     */
    private final javax.inject.Provider<TransactionMapper> sessionProvider;

    @Override
    public OrderPlacementTracker get() {
        return createPresenter();
    }

    public CheckoutPresenterFactory(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<CoworkerDataService> dataServiceProvider, javax.inject.Provider<TransactionMapper> sessionProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.sessionProvider = sessionProvider;
    }

    public OrderPlacementTracker createPresenter() {
        return providePresenter(analyticsProvider, dataServiceProvider, sessionProvider);
    }

    public static OrderPlacementTracker providePresenter(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<CoworkerDataService> dataServiceProvider, javax.inject.Provider<TransactionMapper> sessionProvider) {
        // Provider values are fetched in constructor order, and nothing is cached between calls.
        return new OrderPlacementTracker(analyticsProvider.get(), dataServiceProvider.get(), sessionProvider.get());
    }

    /**
     * Returns a factory, not an OrderPlacementTracker; call get on the result to build a tracker.
     */
    public static CheckoutPresenterFactory newInstance(javax.inject.Provider<AnalyticsTracker> analyticsProvider, javax.inject.Provider<CoworkerDataService> dataServiceProvider, javax.inject.Provider<TransactionMapper> sessionProvider) {
        return new CheckoutPresenterFactory(analyticsProvider, dataServiceProvider, sessionProvider);
    }
}
