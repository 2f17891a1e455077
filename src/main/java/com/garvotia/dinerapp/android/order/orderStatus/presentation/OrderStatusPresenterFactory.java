/*
 * Builds OrderStatusPresenter instances for Dagger from ten injected providers, one for each
 * constructor argument. The constructor only stores the providers. Each get call goes through
 * create to createFromProviders, which asks every provider for a value and passes the results, in
 * constructor order, to the presenter. createFromInstances builds a presenter from ready objects
 * without any provider, for callers that already hold the dependencies. The factory itself keeps
 * no presenter, so every call returns a new one.
 */
package com.garvotia.dinerapp.android.order.orderStatus.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusLoader;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusMessageBuilder;
import com.garvotia.dinerapp.android.order.orderStatus.di.OrderStatusUseCase;
import com.garvotia.dinerapp.android.order.orderStatus.di.PastOrderListUseCase;
import com.garvotia.dinerapp.android.order.orderStatus.di.RestaurantUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, whose get supplies the presenter wherever it is injected.
 */
public final class OrderStatusPresenterFactory implements Factory<OrderStatusPresenter> {

    /**
     * One provider per presenter dependency. Each is assigned only in the constructor and read on
     * every create call, so a value is fetched when a presenter is built, not when the factory is
     * built.
     */
    private Provider<PastOrderHelper> pastOrderEligibilityProvider;

    private Provider<AnalyticsTracker> analyticsProvider;

    private Provider<ApplicationFlags> featureTogglesProvider;

    private Provider<ResourceProvider> stringResolverProvider;

    private Provider<OrderStatusMessageBuilder> eventFilterProvider;

    private Provider<SchedulingBase> serviceProvider;

    private Provider<PastOrderListUseCase> pastOrderListRequestsProvider;

    private Provider<RestaurantUseCase> restaurantRequestsProvider;

    private Provider<OrderStatusUseCase> orderStatusRequestsProvider;

    private Provider<OrderStatusLoader> orderStatusListRequestsProvider;

    /**
     * Only stores the providers; nothing is resolved here, so building the factory has no effect
     * on the dependencies.
     */
    public OrderStatusPresenterFactory(
            Provider<PastOrderHelper> pastOrderEligibilityProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<ApplicationFlags> featureTogglesProvider,
            Provider<ResourceProvider> stringResolverProvider,
            Provider<OrderStatusMessageBuilder> eventFilterProvider,
            Provider<SchedulingBase> serviceProvider,
            Provider<PastOrderListUseCase> pastOrderListRequestsProvider,
            Provider<RestaurantUseCase> restaurantRequestsProvider,
            Provider<OrderStatusUseCase> orderStatusRequestsProvider,
            Provider<OrderStatusLoader> orderStatusListRequestsProvider) {
        this.pastOrderEligibilityProvider = pastOrderEligibilityProvider;
        this.analyticsProvider = analyticsProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.stringResolverProvider = stringResolverProvider;
        this.eventFilterProvider = eventFilterProvider;
        this.serviceProvider = serviceProvider;
        this.pastOrderListRequestsProvider = pastOrderListRequestsProvider;
        this.restaurantRequestsProvider = restaurantRequestsProvider;
        this.orderStatusRequestsProvider = orderStatusRequestsProvider;
        this.orderStatusListRequestsProvider = orderStatusListRequestsProvider;
    }

    /**
     * Dagger's entry point. Each call builds a separate presenter, because create returns a new
     * instance every time.
     */
    @Override
    public OrderStatusPresenter get() {
        return create();
    }

    /**
     * Forwards the stored providers to createFromProviders in the same order as the presenter
     * constructor's parameters.
     */
    public OrderStatusPresenter create() {
        return createFromProviders(pastOrderEligibilityProvider, analyticsProvider, featureTogglesProvider,
            stringResolverProvider, eventFilterProvider, serviceProvider, pastOrderListRequestsProvider,
            restaurantRequestsProvider, orderStatusRequestsProvider, orderStatusListRequestsProvider);
    }

    /**
     * Calls get on every provider exactly once per presenter. Whether two presenters share a
     * dependency therefore depends on how that provider is bound, not on this method.
     */
    public static OrderStatusPresenter createFromProviders(Provider<PastOrderHelper> pastOrderEligibilityProvider,
                                                           Provider<AnalyticsTracker> analyticsProvider,
                                                           Provider<ApplicationFlags> featureTogglesProvider,
                                                           Provider<ResourceProvider> stringResolverProvider,
                                                           Provider<OrderStatusMessageBuilder> eventFilterProvider,
                                                           Provider<SchedulingBase> serviceProvider,
                                                           Provider<PastOrderListUseCase> pastOrderListRequestsProvider,
                                                           Provider<RestaurantUseCase> restaurantRequestsProvider,
                                                           Provider<OrderStatusUseCase> orderStatusRequestsProvider,
                                                           Provider<OrderStatusLoader> orderStatusListRequestsProvider) {
        // The argument order must match the presenter constructor; several of the types are
        // distinct, so a swapped pair fails to compile.
        return new OrderStatusPresenter(pastOrderEligibilityProvider.get(), analyticsProvider.get(), featureTogglesProvider.get(),
            stringResolverProvider.get(), eventFilterProvider.get(), serviceProvider.get(), pastOrderListRequestsProvider.get(),
            restaurantRequestsProvider.get(), orderStatusRequestsProvider.get(), orderStatusListRequestsProvider.get());
    }

    /**
     * Same construction as createFromProviders, but from objects already in hand; the parameter
     * names end in Provider even though they hold plain instances.
     */
    public static OrderStatusPresenter createFromInstances(PastOrderHelper pastOrderEligibilityProvider,
                                                           AnalyticsTracker analyticsProvider,
                                                           ApplicationFlags featureTogglesProvider,
                                                           ResourceProvider stringResolverProvider,
                                                           OrderStatusMessageBuilder eventFilterProvider,
                                                           SchedulingBase serviceProvider,
                                                           PastOrderListUseCase pastOrderListRequestsProvider,
                                                           RestaurantUseCase restaurantRequestsProvider,
                                                           OrderStatusUseCase orderStatusRequestsProvider,
                                                           OrderStatusLoader orderStatusListRequestsProvider) {
        return new OrderStatusPresenter(pastOrderEligibilityProvider, analyticsProvider, featureTogglesProvider,
            stringResolverProvider, eventFilterProvider, serviceProvider, pastOrderListRequestsProvider,
            restaurantRequestsProvider, orderStatusRequestsProvider, orderStatusListRequestsProvider);
    }

}
