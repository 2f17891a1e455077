/*
 * Dagger factory that builds a DonationStatusDimension from a ContainerLoader provider; get
 * delegates to the static provide, and newFactory wraps a provider into a factory.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class DonationStatusDimensionFactory implements Factory<DonationStatusDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    public DonationStatusDimensionFactory(Provider<ContainerLoader> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public DonationStatusDimension get() {
        return provide(trackerProvider);
    }

    /**
     * Calls trackerProvider.get() on each invocation and constructs a new dimension, so each get()
     * returns a separate instance rather than a cached one.
     */
    public static DonationStatusDimension provide(Provider<ContainerLoader> trackerProvider) {
        return new DonationStatusDimension(trackerProvider.get());
    }

    public static DonationStatusDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider) {
        return new DonationStatusDimensionFactory(trackerProvider);
    }
}
