/*
 * Dagger factory that builds a TipRepository around a CheckoutCache. get() asks the provider for a
 * cache on each call and wraps it in a new repository, keeping no instance of its own.
 */
package com.garvotia.dinerapp.android.order.cart.tip.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;

public final class TipRepositoryFactory implements Factory<TipRepository> {
    private final Provider<CheckoutCache> serviceProvider;

    public TipRepositoryFactory(Provider<CheckoutCache> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public TipRepository get() {
        return newInstance(serviceProvider.get());
    }

    /**
     * Static equivalent of get() for callers holding only the provider.
     */
    public static TipRepository provideInstance(Provider<CheckoutCache> serviceProvider) {
        return new TipRepository(serviceProvider.get());
    }

    /**
     * Builds directly from a ready cache; get() delegates here.
     */
    public static TipRepository newInstance(CheckoutCache cache) {
        return new TipRepository(cache);
    }
}
