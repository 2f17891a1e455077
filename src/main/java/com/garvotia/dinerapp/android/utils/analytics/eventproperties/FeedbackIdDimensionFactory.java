/*
 * Dagger factory producing FeedbackIdDimension instances from a ContainerLoader provider; get and
 * the static provide share one construction path, and newFactory wraps the provider.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.inject.Provider;

public final class FeedbackIdDimensionFactory implements Factory<FeedbackIdDimension> {
    private final Provider<ContainerLoader> trackerProvider;

    public FeedbackIdDimensionFactory(Provider<ContainerLoader> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public FeedbackIdDimension get() {
        return provide(trackerProvider);
    }

    /**
     * Resolves the tracker and constructs a new dimension on every call; no instance is cached
     * here.
     */
    public static FeedbackIdDimension provide(Provider<ContainerLoader> trackerProvider) {
        return new FeedbackIdDimension(trackerProvider.get());
    }

    public static FeedbackIdDimensionFactory newFactory(Provider<ContainerLoader> trackerProvider) {
        return new FeedbackIdDimensionFactory(trackerProvider);
    }
}
