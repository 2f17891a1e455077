/*
 * Builds AddressSearchMapper instances for dependency injection, from a stored locator provider or
 * from a provider or locator passed in directly.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

public final class AddressSearchMapperFactory implements dagger.internal.Factory {
    private javax.inject.Provider<AddressLocator> addressRepositoryProvider;

    @Override
    public Object get() {
        return provide();
    }

    public AddressSearchMapper provide() {
        return provide(addressRepositoryProvider);
    }

    public static AddressSearchMapper provide(javax.inject.Provider<AddressLocator> addressRepositoryProvider) {
        // Calls get() on the provider at build time, so each mapper gets whatever locator the
        // provider returns at that moment.
        return new AddressSearchMapper(addressRepositoryProvider.get());
    }

    public static AddressSearchMapper provide(AddressLocator addressRepository) {
        return new AddressSearchMapper(addressRepository);
    }
}
