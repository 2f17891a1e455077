/*
 * Dagger factory that builds NewRelicTracker instances from a decrypter provider and a wrapper
 * provider. Each get or create call asks both providers for a value and builds a new tracker.
 * Whether trackers share one decrypter or wrapper therefore depends on how those providers are
 * scoped.
 */
package com.garvotia.dinerapp.android.utils.analytics2;

import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NewRelicTrackerProvider implements Factory<NewRelicTracker> {

    private final Provider<ApiStringDecrypter> resourcesProvider;
    private final Provider<NewRelicWrapper> wrapperProvider;

    public NewRelicTrackerProvider(Provider<ApiStringDecrypter> resourcesProvider,
                                   Provider<NewRelicWrapper> wrapperProvider) {
        this.resourcesProvider = resourcesProvider;
        this.wrapperProvider = wrapperProvider;
    }

    @Override
    public NewRelicTracker get() {
        return create();
    }

    public static NewRelicTrackerProvider newProvider(Provider<ApiStringDecrypter> resourcesProvider,
                                                      Provider<NewRelicWrapper> wrapperProvider) {
        return new NewRelicTrackerProvider(resourcesProvider, wrapperProvider);
    }

    public NewRelicTracker create() {
        return createTracker(resourcesProvider, wrapperProvider);
    }

    /**
     * Static form of create, which can be called without a factory instance.
     */
    public static NewRelicTracker createTracker(Provider<ApiStringDecrypter> resourcesProvider,
                                                Provider<NewRelicWrapper> wrapperProvider) {
        return new NewRelicTracker(resourcesProvider.get(), wrapperProvider.get());
    }
}
