/*
 * Dagger factory that builds OutOfRangeViewModel, either from five providers or from instances the
 * caller already holds. It sits in the view model's package so that it can call the
 * package-private constructor. Arguments are passed in the constructor's order: scheduling base,
 * pickup fetcher, checker, logger, resources.
 */
package com.garvotia.dinerapp.android.order.outOfRange.presentation;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

public final class OutOfRangeViewModel_Factory implements Factory<OutOfRangeViewModel> {
    private javax.inject.Provider<SchedulingBase> cartInteractorProvider;

    private javax.inject.Provider<PickupInfoFetcher> cartProviderProvider;

    private javax.inject.Provider<OutOfRangeChecker> searchInteractorProvider;

    private javax.inject.Provider<TagLogger> loggerProvider;

    private javax.inject.Provider<ResourceProvider> resourcesProvider;

    /**
     * Each call builds a new view model; nothing is cached between calls.
     */
    @Override
    public OutOfRangeViewModel get() {
        return provideViewModel();
    }

    public OutOfRangeViewModel provideViewModel() {
        return newInstanceFromProviders(cartInteractorProvider, cartProviderProvider, searchInteractorProvider, loggerProvider, resourcesProvider);
    }

    /**
     * Calls get() once on each provider, left to right, in constructor order, then builds the view
     * model.
     */
    public static OutOfRangeViewModel newInstanceFromProviders(
            javax.inject.Provider<SchedulingBase> cartInteractorProvider,
            javax.inject.Provider<PickupInfoFetcher> cartProviderProvider,
            javax.inject.Provider<OutOfRangeChecker> searchInteractorProvider,
            javax.inject.Provider<TagLogger> loggerProvider,
            javax.inject.Provider<ResourceProvider> resourcesProvider) {
        return new OutOfRangeViewModel(cartInteractorProvider.get(), cartProviderProvider.get(), searchInteractorProvider.get(), loggerProvider.get(), resourcesProvider.get());
    }

    /**
     * Skips the providers entirely for callers that already have every dependency.
     */
    public static OutOfRangeViewModel newInstance(SchedulingBase cartInteractor, PickupInfoFetcher cartProvider, OutOfRangeChecker searchInteractor, TagLogger logger, ResourceProvider resources) {

        return new OutOfRangeViewModel(cartInteractor, cartProvider, searchInteractor, logger, resources);
    }
}
