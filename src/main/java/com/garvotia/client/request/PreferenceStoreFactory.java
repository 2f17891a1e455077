/*
 * Dagger factory for PreferenceStore. It keeps a TokenValidator provider and a NetworkComponent
 * provider and resolves both each time it builds an instance.
 */
package com.garvotia.client.request;

import com.garvotia.auth.token.TokenValidator;
import com.garvotia.network.auth.NetworkComponent;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {

    private final Provider<TokenValidator> preferencesProvider;
    private final Provider<NetworkComponent> storageProvider;

    public PreferenceStoreFactory(Provider<TokenValidator> preferencesProvider,
                                  Provider<NetworkComponent> storageProvider) {
        this.preferencesProvider = preferencesProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public PreferenceStore get() {
        return provideInstance(preferencesProvider, storageProvider);
    }

    /**
     * Static, so it can build a PreferenceStore from any pair of providers without a factory
     * instance; get() calls it with the stored pair.
     */
    public static PreferenceStore provideInstance(Provider<TokenValidator> preferencesProvider,
                                                  Provider<NetworkComponent> storageProvider) {
        return new PreferenceStore(preferencesProvider.get(), storageProvider.get());
    }

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public static PreferenceStoreFactory create(Provider<TokenValidator> preferencesProvider,
                                                Provider<NetworkComponent> storageProvider) {
        return new PreferenceStoreFactory(preferencesProvider, storageProvider);
    }
}
