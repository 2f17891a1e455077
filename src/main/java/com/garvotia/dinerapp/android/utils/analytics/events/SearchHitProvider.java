/*
 * Dagger factory creating a new SearchHit per get, resolving the ContainerLoader provider only
 * when get runs.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHitProvider implements Factory<SearchHit> {
    private final Provider<ContainerLoader> app;

    public SearchHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public SearchHit get() {
        return provideSearchHit(this.app);
    }

    /**
     * Builds the hit as get does, for callers with only a provider.
     */
    public static SearchHit provideSearchHit(Provider<ContainerLoader> appProvider) {
        return new SearchHit(appProvider.get());
    }

    /**
     * Stores the provider without calling it.
     */
    public static SearchHitProvider create(Provider<ContainerLoader> appProvider) {
        return new SearchHitProvider(appProvider);
    }
}
