/*
 * Builds AddressSuggestionsMapper instances for the dependency-injection Factory contract. It
 * resolves the held flag resolver provider on each get, so every call returns a new mapper.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

import javax.inject.Provider;

public final class AddressSuggestionsMapperFactory implements Factory {

    private Provider<FlagResolver> preferencesProvider;

    public AddressSuggestionsMapperFactory(Provider<FlagResolver> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public AddressSuggestionsMapper createInstance() {
        return createFromProvider(preferencesProvider);
    }

    public static AddressSuggestionsMapper createFromProvider(
            Provider<FlagResolver> preferencesProvider) {
        return new AddressSuggestionsMapper(
                preferencesProvider.get()
        );
    }

    /**
     * Bypasses the provider and passes the given resolver straight to the constructor.
     */
    public static AddressSuggestionsMapper createFromInstance(
            FlagResolver preferences) {
        return new AddressSuggestionsMapper(
                preferences
        );
    }
}
