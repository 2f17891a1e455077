/*
 * Supplies ChainLocationsMapper instances for dependency injection. Both instance methods end in
 * the static newInstance overloads; the Provider overload resolves the ResourceProvider each time
 * it is called, while the other takes an already resolved one.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.locations;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class ChainLocationsMapperFactory implements Factory<ChainLocationsMapper> {
    private Provider<ResourceProvider> resourceProviderSupplier;

    @Override
    public ChainLocationsMapper get() {
        return provide();
    }

    public ChainLocationsMapper provide() {
        return newInstance(resourceProviderSupplier);
    }

    public static ChainLocationsMapper newInstance(
            Provider<ResourceProvider> resourceProviderSupplier) {
        return new ChainLocationsMapper(resourceProviderSupplier.get());
    }

    public static ChainLocationsMapper newInstance(ResourceProvider resourceProviderSupplier) {
        return new ChainLocationsMapper(resourceProviderSupplier);
    }
}
