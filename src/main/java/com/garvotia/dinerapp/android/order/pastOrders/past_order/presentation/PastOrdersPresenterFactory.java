/*
 * Builds PastOrdersPresenter instances for dependency injection. It holds one Provider per
 * constructor argument, and both get and createPresenter delegate to provideInstance, which pulls
 * one value from each Provider and calls the constructor. newInstance takes the dependencies
 * directly instead.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersLoader;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.dates.DateHelper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PastOrdersPresenterFactory implements Factory {
    /**
     * The seven Providers are stored in constructor-argument order and passed through unchanged on
     * each creation.
     */
    private Provider<SchedulingBase> subscriberProvider;
    private Provider<PastOrdersLoader> requestFactoryProvider;
    private Provider<DateHelper> dateGrouperProvider;
    private Provider<ResourceProvider> dateFormatterProvider;
    private Provider<AnalyticsTracker> analyticsProvider;
    private Provider<Clock> dateProviderProvider;
    private Provider<ReviewDataService> orderHistoryServiceProvider;

    public PastOrdersPresenterFactory(Provider<SchedulingBase> subscriberProvider,
            Provider<PastOrdersLoader> requestFactoryProvider,
            Provider<DateHelper> dateGrouperProvider, Provider<ResourceProvider> dateFormatterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Clock> dateProviderProvider,
            Provider<ReviewDataService> orderHistoryServiceProvider) {
        this.subscriberProvider = subscriberProvider;
        this.requestFactoryProvider = requestFactoryProvider;
        this.dateGrouperProvider = dateGrouperProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.analyticsProvider = analyticsProvider;
        this.dateProviderProvider = dateProviderProvider;
        this.orderHistoryServiceProvider = orderHistoryServiceProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public PastOrdersPresenter createPresenter() {
        return provideInstance(subscriberProvider, requestFactoryProvider, dateGrouperProvider, dateFormatterProvider,
                analyticsProvider, dateProviderProvider, orderHistoryServiceProvider);
    }

    /**
     * Calls each Provider's get once per presenter, in constructor order; whatever each Provider
     * returns, fresh or shared, is what the presenter holds.
     */
    public static PastOrdersPresenter provideInstance(Provider<SchedulingBase> subscriberProvider,
            Provider<PastOrdersLoader> requestFactoryProvider,
            Provider<DateHelper> dateGrouperProvider, Provider<ResourceProvider> dateFormatterProvider,
            Provider<AnalyticsTracker> analyticsProvider,
            Provider<Clock> dateProviderProvider,
            Provider<ReviewDataService> orderHistoryServiceProvider) {
        return new PastOrdersPresenter(subscriberProvider.get(), requestFactoryProvider.get(), dateGrouperProvider.get(),
                dateFormatterProvider.get(), analyticsProvider.get(), dateProviderProvider.get(),
                orderHistoryServiceProvider.get());
    }

    /**
     * Skips the Providers for callers that already hold the seven dependencies; it can reach the
     * package-private constructor because it is in the same package.
     */
    public static PastOrdersPresenter newInstance(SchedulingBase subscriber, PastOrdersLoader requestFactory,
            DateHelper dateGrouper, ResourceProvider dateFormatter, AnalyticsTracker analytics,
            Clock dateProvider, ReviewDataService orderHistoryService) {
        return new PastOrdersPresenter(subscriber, requestFactory, dateGrouper, dateFormatter, analytics, dateProvider,
                orderHistoryService);
    }
}
