/*
 * Dagger factory that builds CuisineFilterRepository from an ApiCallProvider provider. It can also
 * build from a service instance already in hand.
 */
package com.garvotia.dinerapp.android.order.search.filter.cuisine;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import javax.inject.Provider;

public final class CuisineFilterRepositoryFactory implements Factory {
    private Provider<ApiCallProvider> provider;

    public CuisineFilterRepositoryFactory(Provider<ApiCallProvider> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Nothing is cached, so each call fetches a service from the provider and returns a new
     * repository.
     */
    public CuisineFilterRepository create() {
        return createFromProvider(provider);
    }

    public static CuisineFilterRepository createFromProvider(Provider<ApiCallProvider> service) {
        return new CuisineFilterRepository(service.get());
    }

    /**
     * Skips the provider for callers that already hold the service.
     */
    public static CuisineFilterRepository createFromInstance(ApiCallProvider service) {
        return new CuisineFilterRepository(service);
    }
}
