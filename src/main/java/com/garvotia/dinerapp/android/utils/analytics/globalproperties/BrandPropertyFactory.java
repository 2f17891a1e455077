/*
 * Dagger factory for BrandProperty. get() goes through provide() to provideInstance(), which reads
 * one ResourceProvider from the provider and builds a new property on each call.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

public final class BrandPropertyFactory implements Factory<BrandProperty> {
    private final Provider<ResourceProvider> resourcesProvider;

    public BrandPropertyFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BrandProperty get() {
        return provide();
    }

    public BrandProperty provide() {
        return provideInstance(resourcesProvider);
    }

    public static BrandProperty provideInstance(Provider<ResourceProvider> resourcesProvider) {
        return new BrandProperty(resourcesProvider.get());
    }

    public static BrandPropertyFactory create(Provider<ResourceProvider> resourcesProvider) {
        // create() just keeps the provider for later reads.
        return new BrandPropertyFactory(resourcesProvider);
    }
}
