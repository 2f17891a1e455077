/*
 * Dagger factory for FirmAssociationDimension: get forwards to the static provide, which pulls a
 * ContainerLoader from its provider, and newFactory builds a factory around that provider.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class FirmAssociationDimensionFactory implements Factory<FirmAssociationDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    public FirmAssociationDimensionFactory(Provider<ContainerLoader> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FirmAssociationDimension get() {
        return provide(trackerProvider);
    }

    /**
     * Each call asks the provider for a tracker and returns a new dimension, so callers holding
     * separate results do not share an instance.
     */
    public static FirmAssociationDimension provide(Provider<ContainerLoader> trackerProvider) {
        return new FirmAssociationDimension(trackerProvider.get());
    }

    public static FirmAssociationDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider) {
        return new FirmAssociationDimensionFactory(trackerProvider);
    }
}
