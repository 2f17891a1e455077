/*
 * Dagger factory that creates a new PriceFormatter each time get or provide is called, resolving
 * the ResourceProvider from its provider on every call; create builds the factory itself.
 */
package com.garvotia.dinerapp.android.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public final class PriceFormatterFactory implements Factory {
    private final Provider<ResourceProvider> resourceProviderSource;

    public PriceFormatterFactory(Provider<ResourceProvider> resourceProviderSource) {
        this.resourceProviderSource = resourceProviderSource;
    }

    @Override
    public Object get() {
        return provide();
    }

    public PriceFormatter provide() {
        return createInstance(resourceProviderSource);
    }

    public static PriceFormatter createInstance(Provider<ResourceProvider> resourceProviderSource) {
        return newInstance(resourceProviderSource.get());
    }

    public static PriceFormatterFactory create(Provider<ResourceProvider> resourceProviderSource) {
        return new PriceFormatterFactory(resourceProviderSource);
    }

    // Direct path for callers that already hold a ResourceProvider; createInstance resolves the
    // provider and forwards here.
    public static PriceFormatter newInstance(ResourceProvider resourceProvider) {
        return new PriceFormatter(resourceProvider);
    }
}
