/*
 * Builds PastOrdersPresenter instances for dependency injection from five providers. The instance
 * createPresenter and get both resolve every provider at call time and pass the results to the
 * package-private constructor, so each call yields a new presenter built from whatever the
 * providers return then. The two static overloads build a presenter either from providers or from
 * dependencies the caller already holds. Both keep the constructor's argument order: preorder use
 * case, reorder use case, runner, criteria source, tracker.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.PreorderTimeUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PastOrdersPresenterFactory implements Factory {
    /**
     * Providers are stored unresolved, and nothing is fetched from them until a presenter is
     * created.
     */
    private Provider<PreorderTimeUseCase> scheduleOrderUseCaseProvider;

    private Provider<ReorderPastOrderUseCase> slotUseCaseProvider;

    private Provider<SchedulingBase> useCaseRunnerProvider;

    private Provider<FilterStateSource> searchCriteriaSourceProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    public PastOrdersPresenterFactory(Provider<PreorderTimeUseCase> scheduleOrderUseCaseProvider,
                                      Provider<ReorderPastOrderUseCase> slotUseCaseProvider,
                                      Provider<SchedulingBase> useCaseRunnerProvider,
                                      Provider<FilterStateSource> searchCriteriaSourceProvider,
                                      Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.scheduleOrderUseCaseProvider = scheduleOrderUseCaseProvider;
        this.slotUseCaseProvider = slotUseCaseProvider;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.searchCriteriaSourceProvider = searchCriteriaSourceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public PastOrdersPresenter createPresenter() {
        // Delegates to the static provider overload, so instance and static creation share one
        // code path.
        return createPresenter(
                scheduleOrderUseCaseProvider,
                slotUseCaseProvider,
                useCaseRunnerProvider,
                searchCriteriaSourceProvider,
                analyticsTrackerProvider);
    }

    public static PastOrdersPresenter createPresenter(Provider<PreorderTimeUseCase> scheduleOrderUseCaseProvider,
                                                      Provider<ReorderPastOrderUseCase> slotUseCaseProvider,
                                                      Provider<SchedulingBase> useCaseRunnerProvider,
                                                      Provider<FilterStateSource> searchCriteriaSourceProvider,
                                                      Provider<AnalyticsTracker> analyticsTrackerProvider) {
        // Each provider's get is called once per presenter, in constructor argument order.
        return new PastOrdersPresenter(scheduleOrderUseCaseProvider.get(), slotUseCaseProvider.get(), useCaseRunnerProvider.get(), searchCriteriaSourceProvider.get(), analyticsTrackerProvider.get());
    }

    /**
     * Bypasses providers entirely, for callers that already hold resolved dependencies.
     */
    public static PastOrdersPresenter createPresenter(PreorderTimeUseCase scheduleOrderUseCase,
                                                      ReorderPastOrderUseCase slotUseCase,
                                                      SchedulingBase useCaseRunner,
                                                      FilterStateSource searchCriteriaSource,
                                                      AnalyticsTracker analyticsTracker) {
        return new PastOrdersPresenter(scheduleOrderUseCase, slotUseCase, useCaseRunner, searchCriteriaSource, analyticsTracker);
    }

    @Override
    public Object get() {
        // Returns the presenter as Object because Factory is implemented here without a type
        // argument.
        return createPresenter();
    }
}
