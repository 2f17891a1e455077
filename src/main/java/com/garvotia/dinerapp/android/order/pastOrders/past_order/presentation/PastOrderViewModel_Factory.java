/*
 * Dagger factory that builds PastOrderViewModel from six providers. get delegates to
 * provideInstance, which calls get once on each provider and passes the results to the view model
 * constructor, so every get call returns a new view model; newPastOrderViewModel does the same
 * with dependencies already resolved. The factory has to share the view model's package because
 * that constructor is package-private.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.cart.tip.TipEligibility;
import com.garvotia.dinerapp.android.order.orderInfo.AllocationViewStateMapper;
import com.garvotia.dinerapp.android.order.orderInfo.CorporateCreditAllocator;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import javax.inject.Provider;

public final class PastOrderViewModel_Factory implements Factory<PastOrderViewModel> {
    /**
     * Providers are kept rather than resolved, so each dependency is fetched again on every get
     * call; whether that yields a shared instance depends on that provider's scope.
     */
    private Provider<ResourceProvider> resourcesProvider;

    private Provider<TipEligibility> tipHelperProvider;

    private Provider<FlagResolver> preferencesProvider;

    private Provider<Clock> clockProvider;

    private Provider<AllocationViewStateMapper> orderInfoMapperProvider;

    private Provider<CorporateCreditAllocator> orderItemMapperProvider;

    public PastOrderViewModel_Factory(
            Provider<ResourceProvider> resourcesProvider,
            Provider<TipEligibility> tipHelperProvider,
            Provider<FlagResolver> preferencesProvider,
            Provider<Clock> clockProvider,
            Provider<AllocationViewStateMapper> orderInfoMapperProvider,
            Provider<CorporateCreditAllocator> orderItemMapperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.tipHelperProvider = tipHelperProvider;
        this.preferencesProvider = preferencesProvider;
        this.clockProvider = clockProvider;
        this.orderInfoMapperProvider = orderInfoMapperProvider;
        this.orderItemMapperProvider = orderItemMapperProvider;
    }

    @Override
    public PastOrderViewModel get() {
        return provideInstance(
                resourcesProvider,
                tipHelperProvider,
                preferencesProvider,
                clockProvider,
                orderInfoMapperProvider,
                orderItemMapperProvider);
    }

    public static PastOrderViewModel provideInstance(
            Provider<ResourceProvider> resourcesProvider,
            Provider<TipEligibility> tipHelperProvider,
            Provider<FlagResolver> preferencesProvider,
            Provider<Clock> clockProvider,
            Provider<AllocationViewStateMapper> orderInfoMapperProvider,
            Provider<CorporateCreditAllocator> orderItemMapperProvider) {
        // Argument order must match the constructor: resources, tip helper, flag resolver, clock,
        // payment mapper, allocation mapper, each provider asked exactly once.
        return new PastOrderViewModel(
                resourcesProvider.get(),
                tipHelperProvider.get(),
                preferencesProvider.get(),
                clockProvider.get(),
                orderInfoMapperProvider.get(),
                orderItemMapperProvider.get());
    }

    /**
     * Builds the view model directly from already resolved dependencies without consulting any
     * provider.
     */
    public static PastOrderViewModel newPastOrderViewModel(
            ResourceProvider resources,
            TipEligibility tipHelper,
            FlagResolver preferences,
            Clock clock,
            AllocationViewStateMapper orderInfoMapper,
            CorporateCreditAllocator orderItemMapper) {
        return new PastOrderViewModel(resources, tipHelper, preferences, clock, orderInfoMapper, orderItemMapper);
    }
}
