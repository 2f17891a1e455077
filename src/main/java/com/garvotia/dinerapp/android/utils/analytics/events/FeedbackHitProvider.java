/*
 * Dagger factory that creates a fresh FeedbackHit per get, resolving the ContainerLoader provider
 * only when get runs.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackHitProvider implements Factory<FeedbackHit> {
    private final Provider<ContainerLoader> app;

    public FeedbackHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public FeedbackHit get() {
        return provideFeedbackHit(this.app);
    }

    public static FeedbackHit provideFeedbackHit(Provider<ContainerLoader> appProvider) {
        return new FeedbackHit(appProvider.get());
    }

    /**
     * Wraps the provider without calling it; nothing is built until get is invoked.
     */
    public static FeedbackHitProvider create(Provider<ContainerLoader> appProvider) {
        return new FeedbackHitProvider(appProvider);
    }
}
