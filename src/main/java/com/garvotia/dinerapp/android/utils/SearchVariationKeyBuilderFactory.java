/*
 * Dagger factory that creates a new SearchVariationKeyBuilder on each get or provide call,
 * resolving the FlagResolver from its provider every time.
 */
package com.garvotia.dinerapp.android.utils;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({"rawtypes", "WeakerAccess"})
public final class SearchVariationKeyBuilderFactory implements Factory {
    private Provider<FlagResolver> preferenceStoreProvider;

    public SearchVariationKeyBuilderFactory(Provider<FlagResolver> preferenceStoreProvider) {
        this.preferenceStoreProvider = preferenceStoreProvider;
    }

    // Returns the untyped Object required by the raw Factory interface by delegating to provide.
    @Override
    public Object get() {
        return provide();
    }

    public SearchVariationKeyBuilder provide() {
        return createInstance(preferenceStoreProvider);
    }

    public static SearchVariationKeyBuilder createInstance(Provider<FlagResolver> preferenceStoreProvider) {
        return new SearchVariationKeyBuilder(preferenceStoreProvider.get());
    }

    // Overload for callers that already hold a FlagResolver; no provider is involved.
    public static SearchVariationKeyBuilder createInstance(FlagResolver preferenceStore) {
        return new SearchVariationKeyBuilder(preferenceStore);
    }
}
