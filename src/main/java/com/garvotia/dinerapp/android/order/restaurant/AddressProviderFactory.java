/*
 * Builds AddressProvider instances for dependency injection, resolving the AppPreferences
 * dependency from a Provider at the moment of construction. The instance methods route through the
 * static newInstance overloads, so every path ends in the same package-private constructor.
 */
package com.garvotia.dinerapp.android.order.restaurant;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import javax.inject.Provider;

public final class AddressProviderFactory implements Factory<AddressProvider> {
    private Provider<AppPreferences> orderServiceProvider;

    @Override
    public AddressProvider get() {
        return provide();
    }

    /**
     * Each call resolves the stored provider again and returns a new AddressProvider.
     */
    public AddressProvider provide() {
        return newInstance(orderServiceProvider);
    }

    public static AddressProvider newInstance(Provider<AppPreferences> orderServiceProvider) {
        return new AddressProvider(orderServiceProvider.get());
    }

    public static AddressProvider newInstance(AppPreferences orderService) {
        return new AddressProvider(orderService);
    }
}
