/*
 * Builds ReorderPresenter instances for dependency injection from four providers. createPresenter
 * and get resolve each provider on every call, so each call creates a new presenter. The static
 * overloads build one either from providers or from ready instances, and both pass the use case,
 * cart data provider, runner and tracker in the constructor's order.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderUseCase;
import com.garvotia.dinerapp.android.order.receipt.donate.CartDataProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReorderPresenterFactory implements Factory {
    private Provider<ReorderUseCase> reorderUseCaseProvider;

    /**
     * Supplies the CartDataProvider whose execute result the presenter's observeReceipt subscribes
     * to.
     */
    private Provider<CartDataProvider> receiptRepositoryProvider;

    private Provider<SchedulingBase> useCaseRunnerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    public ReorderPresenterFactory(
            Provider<ReorderUseCase> reorderUseCaseProvider,
            Provider<CartDataProvider> receiptRepositoryProvider,
            Provider<SchedulingBase> useCaseRunnerProvider,
            Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.reorderUseCaseProvider = reorderUseCaseProvider;
        this.receiptRepositoryProvider = receiptRepositoryProvider;
        this.useCaseRunnerProvider = useCaseRunnerProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public ReorderPresenter createPresenter() {
        // Routes through the static provider overload, so both creation paths build the presenter
        // the same way.
        return createPresenter(reorderUseCaseProvider, receiptRepositoryProvider, useCaseRunnerProvider, analyticsTrackerProvider);
    }

    public static ReorderPresenter createPresenter(Provider<ReorderUseCase> combineReorderUseCaseProvider, Provider<CartDataProvider> receiptRepositoryProvider, Provider<SchedulingBase> useCaseRunnerProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new ReorderPresenter(
                combineReorderUseCaseProvider.get(), receiptRepositoryProvider.get(), useCaseRunnerProvider.get(), analyticsTrackerProvider.get());
    }

    public static ReorderPresenter createPresenter(ReorderUseCase combineReorderUseCase, CartDataProvider receiptRepository, SchedulingBase useCaseRunner, AnalyticsTracker analyticsTracker) {
        return new ReorderPresenter(
                combineReorderUseCase, receiptRepository, useCaseRunner, analyticsTracker);
    }

    @Override
    public Object get() {
        // The Object return type follows from implementing Factory without a type argument.
        return createPresenter();
    }
}
