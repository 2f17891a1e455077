/*
 * Dagger factory for BrowserIdDimension holding a tracker provider and a BrowserIdProvider
 * provider; get forwards both to the static provide, and newFactory constructs a factory from
 * them.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.network.BrowserIdProvider;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class BrowserIdDimensionFactory implements Factory<BrowserIdDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    /**
     * Provider of the BrowserIdProvider that supplies the id itself, kept separate from the
     * tracker provider.
     */
    private final Provider<BrowserIdProvider> browserIdSourceProvider;

    public BrowserIdDimensionFactory(Provider<ContainerLoader> trackerProvider,
            Provider<BrowserIdProvider> browserIdSourceProvider) {
        this.trackerProvider = trackerProvider;
        this.browserIdSourceProvider = browserIdSourceProvider;
    }

    @Override
    public BrowserIdDimension get() {
        return provide(trackerProvider, browserIdSourceProvider);
    }

    /**
     * Resolves both providers on every call and builds a new dimension, so each get() yields a
     * separate instance.
     */
    public static BrowserIdDimension provide(Provider<ContainerLoader> trackerProvider,
            Provider<BrowserIdProvider> browserIdSourceProvider) {
        return new BrowserIdDimension(trackerProvider.get(), browserIdSourceProvider.get());
    }

    public static BrowserIdDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider,
            Provider<BrowserIdProvider> browserIdSourceProvider) {
        return new BrowserIdDimensionFactory(trackerProvider, browserIdSourceProvider);
    }
}
