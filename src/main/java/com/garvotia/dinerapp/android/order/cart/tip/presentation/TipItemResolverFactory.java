/*
 * Dagger factory that creates a new TipItemResolver on each get(), resolving the resource provider
 * at that moment.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class TipItemResolverFactory implements Factory<TipItemResolver> {
    private Provider<ResourceProvider> resourcesProvider;

    public TipItemResolverFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public TipItemResolver get() {
        return newInstance(resourcesProvider.get());
    }

    /**
     * Static equivalent of get() for callers holding only the provider.
     */
    public static TipItemResolver provideInstance(Provider<ResourceProvider> resourcesProvider) {
        return new TipItemResolver(resourcesProvider.get());
    }

    /**
     * Builds from a ready resource provider; get() delegates here.
     */
    public static TipItemResolver newInstance(ResourceProvider resources) {
        return new TipItemResolver(resources);
    }
}
