/*
 * Builds SplitSummaryMapper instances for dependency injection. get and newInstance read the
 * resource provider once per call and return a new mapper. createInstance wraps a ResourceProvider
 * the caller already holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.utils.ResourceProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SplitSummaryMapperFactory implements Factory<SplitSummaryMapper> {
    private Provider<ResourceProvider> resourcesProvider;

    public SplitSummaryMapperFactory(Provider<ResourceProvider> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public SplitSummaryMapper get() {
        return newInstance();
    }

    public SplitSummaryMapper newInstance() {
        return provideInstance(this.resourcesProvider);
    }

    public static SplitSummaryMapper provideInstance(Provider<ResourceProvider> resourcesProvider) {
        // Nothing is cached, so each call yields a separate mapper.
        return new SplitSummaryMapper(resourcesProvider.get());
    }

    public static SplitSummaryMapper createInstance(ResourceProvider resources) {
        return new SplitSummaryMapper(resources);
    }
}
