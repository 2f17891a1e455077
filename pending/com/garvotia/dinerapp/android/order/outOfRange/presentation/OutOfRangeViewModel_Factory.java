package com.garvotia.dinerapp.android.order.outOfRange.presentation;

import b.a.d_2;

import com.garvotia.dinerapp.android.order.outOfRange.usecase.OutOfRangeChecker;
import com.garvotia.dinerapp.android.order.outOfRange.usecase.PickupInfoFetcher;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.logging.TagLogger;

/**
 * Builds OutOfRangeViewModel from five providers. Each get() reads every provider again and
 * returns a new view model.
 */
public final class OutOfRangeViewModel_Factory implements d_2<OutOfRangeViewModel> {
    private javax.a.a_2<SchedulingBase> cartInteractorProvider;

    private javax.a.a_2<PickupInfoFetcher> cartProviderProvider;

    private javax.a.a_2<OutOfRangeChecker> searchInteractorProvider;

    private javax.a.a_2<TagLogger> loggerProvider;

    private javax.a.a_2<ResourceProvider> resourcesProvider;

    @Override
    public OutOfRangeViewModel get() {
        return provideViewModel();
    }

    public OutOfRangeViewModel provideViewModel() {
        return newInstanceFromProviders(cartInteractorProvider, cartProviderProvider, searchInteractorProvider, loggerProvider, resourcesProvider);
    }

    public static OutOfRangeViewModel newInstanceFromProviders(
            javax.a.a_2<SchedulingBase> cartInteractorProvider,
            javax.a.a_2<PickupInfoFetcher> cartProviderProvider,
            javax.a.a_2<OutOfRangeChecker> searchInteractorProvider,
            javax.a.a_2<TagLogger> loggerProvider,
            javax.a.a_2<ResourceProvider> resourcesProvider) {
        // Argument order follows the view model constructor (scheduler, pickup fetcher, checker,
        // logger, resources), not the order of the view model's fields.
        return new OutOfRangeViewModel(cartInteractorProvider.get(), cartProviderProvider.get(), searchInteractorProvider.get(), loggerProvider.get(), resourcesProvider.get());
    }

    /**
     * For callers that already hold the dependencies; the argument order is the same as the
     * constructor's.
     */
    public static OutOfRangeViewModel newInstance(SchedulingBase cartInteractor, PickupInfoFetcher cartProvider, OutOfRangeChecker searchInteractor, TagLogger logger, ResourceProvider resources) {

        return new OutOfRangeViewModel(cartInteractor, cartProvider, searchInteractor, logger, resources);
    }
}
