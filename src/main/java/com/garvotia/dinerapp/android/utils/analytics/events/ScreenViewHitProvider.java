/*
 * Dagger factory building a new ScreenViewHit on each get, resolving the ContainerLoader provider
 * only then.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewHitProvider implements Factory<ScreenViewHit> {
    private final Provider<ContainerLoader> app;

    public ScreenViewHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public ScreenViewHit get() {
        return provideScreenViewHit(this.app);
    }

    /**
     * Static route that builds the hit as get does, for callers that hold only a provider.
     */
    public static ScreenViewHit provideScreenViewHit(Provider<ContainerLoader> appProvider) {
        return new ScreenViewHit(appProvider.get());
    }

    /**
     * Stores the provider without resolving it.
     */
    public static ScreenViewHitProvider create(Provider<ContainerLoader> appProvider) {
        return new ScreenViewHitProvider(appProvider);
    }
}
