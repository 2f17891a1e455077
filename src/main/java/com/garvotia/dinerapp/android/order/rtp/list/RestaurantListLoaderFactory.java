/*
 * Builds RestaurantListLoader instances through the dependency-injection Factory contract. get
 * delegates to createInstance, which resolves every held provider at call time and passes the
 * results to the loader's package-private constructor, so each call yields a new loader. The
 * static createFromInstances builds the same loader from objects that are already resolved.
 */
package com.garvotia.dinerapp.android.order.rtp.list;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardMapper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;

import javax.inject.Provider;

public final class RestaurantListLoaderFactory implements Factory {

    private Provider<SearchResultsRepository> restaurantRepositoryProvider;
    private Provider<ResourceProvider> resourcesProvider;
    private Provider<Clock> clockProvider;
    private Provider<RestaurantCardMapper> cardMapperProvider;
    private Provider<FlagResolver> preferencesProvider;

    /**
     * Returns Object because the Factory type is used raw; callers cast the result to
     * RestaurantListLoader.
     */
    @Override public Object get() {
        return createInstance();
    }

    public RestaurantListLoader createInstance() {
        return createFromProviders(restaurantRepositoryProvider, resourcesProvider, clockProvider, cardMapperProvider, preferencesProvider);
    }

    /**
     * Calls get on each provider once per loader, in constructor argument order.
     */
    public static RestaurantListLoader createFromProviders(
            Provider<SearchResultsRepository> restaurantRepositoryProvider,
            Provider<ResourceProvider> resourcesProvider,
            Provider<Clock> clockProvider,
            Provider<RestaurantCardMapper> cardMapperProvider,
            Provider<FlagResolver> preferencesProvider) {
        return new RestaurantListLoader(
                restaurantRepositoryProvider.get(),
                resourcesProvider.get(),
                clockProvider.get(),
                cardMapperProvider.get(),
                preferencesProvider.get()
        );
    }

    /**
     * Skips providers entirely; the arguments go straight to the constructor.
     */
    public static RestaurantListLoader createFromInstances(
            SearchResultsRepository restaurantRepository,
            ResourceProvider resources,
            Clock clock,
            RestaurantCardMapper cardMapper,
            FlagResolver preferences) {
        return new RestaurantListLoader(
                restaurantRepository,
                resources,
                clock,
                cardMapper,
                preferences
        );
    }
}
