/*
 * Builds LoyaltyService for the dependency graph from seven providers held in fields. get and
 * createService both delegate to newInstance, which calls each provider once and constructs a new
 * LoyaltyService every time. Whether the dependencies are shared between those services depends on
 * how the providers are scoped, and each new service starts its mock counters over. create is a
 * static entry point that only wraps the providers in a new factory.
 */
package com.garvotia.dinerapp.android.loyalty.data;

import android.content.Context;

import dagger.internal.Factory;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.dataServices.cart2.KeyedValueCache;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.loyalty.RewardsTracker;

import javax.inject.Provider;

public final class LoyaltyServiceFactory implements Factory<LoyaltyService> {
    private final Provider<Context> contextProvider;

    private final Provider<ApiClient> rewardsClientProvider;

    private final Provider<ResourceProvider> resourcesProvider;

    private final Provider<FlagResolver> featureTogglesProvider;

    private final Provider<KeyedValueCache> cacheProvider;

    private final Provider<ObservableRequestRunner> cartRepositoryProvider;

    private final Provider<RewardsTracker> loyaltyStatusProvider;

    /**
     * Stores the providers without calling them, so no dependency is obtained until get or
     * createService runs.
     */
    public LoyaltyServiceFactory(
            Provider<Context> contextProvider,
            Provider<ApiClient> rewardsClientProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<FlagResolver> featureTogglesProvider,
            Provider<KeyedValueCache> cacheProvider,
            Provider<ObservableRequestRunner> cartRepositoryProvider,
            Provider<RewardsTracker> loyaltyStatusProvider) {
        this.contextProvider = contextProvider;
        this.rewardsClientProvider = rewardsClientProvider;
        this.resourcesProvider = resourcesProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.cacheProvider = cacheProvider;
        this.cartRepositoryProvider = cartRepositoryProvider;
        this.loyaltyStatusProvider = loyaltyStatusProvider;
    }

    @Override
    public LoyaltyService get() {
        return createService();
    }

    /**
     * Public alternative to get that returns the same kind of result.
     */
    public LoyaltyService createService() {
        return newInstance(
                contextProvider,
                rewardsClientProvider,
                resourcesProvider,
                featureTogglesProvider,
                cacheProvider,
                cartRepositoryProvider,
                loyaltyStatusProvider);
    }

    /**
     * Resolves the providers in the LoyaltyService constructor's parameter order: context, rewards
     * client, resources, flags, cache, cart runner, tracker.
     */
    public static LoyaltyService newInstance(
            Provider<Context> contextProvider,
            Provider<ApiClient> rewardsClientProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<FlagResolver> featureTogglesProvider,
            Provider<KeyedValueCache> cacheProvider,
            Provider<ObservableRequestRunner> cartRepositoryProvider,
            Provider<RewardsTracker> loyaltyStatusProvider) {
        return new LoyaltyService(
                contextProvider.get(),
                rewardsClientProvider.get(),
                resourcesProvider.get(),
                featureTogglesProvider.get(),
                cacheProvider.get(),
                cartRepositoryProvider.get(),
                loyaltyStatusProvider.get());
    }

    /**
     * Only wraps the providers; none of them is called here.
     */
    public static LoyaltyServiceFactory create(
            Provider<Context> contextProvider,
            Provider<ApiClient> rewardsClientProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<FlagResolver> featureTogglesProvider,
            Provider<KeyedValueCache> cacheProvider,
            Provider<ObservableRequestRunner> cartRepositoryProvider,
            Provider<RewardsTracker> loyaltyStatusProvider) {
        return new LoyaltyServiceFactory(
                contextProvider,
                rewardsClientProvider,
                resourcesProvider,
                featureTogglesProvider,
                cacheProvider,
                cartRepositoryProvider,
                loyaltyStatusProvider);
    }
}
