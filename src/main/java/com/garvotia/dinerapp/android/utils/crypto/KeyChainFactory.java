/*
 * Dagger factory for KeyChainImpl: the static create reads Resources and a Deserializer from their
 * providers and passes both to the constructor, which uses the Deserializer only to obtain its
 * message digest.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class KeyChainFactory implements Factory {
    private final Provider<Resources> resourcesProvider;

    private final Provider<Deserializer> deserializerProvider;

    /**
     * Each call builds a new KeyChainImpl with its own digest and empty key cache, so keys are
     * derived again for each instance.
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public KeyChainFactory(Provider<Resources> resourcesProvider, Provider<Deserializer> deserializerProvider) {
        this.resourcesProvider = resourcesProvider;
        this.deserializerProvider = deserializerProvider;
    }

    public KeyChainImpl newInstance() {
        return create(resourcesProvider, deserializerProvider);
    }

    public static KeyChainImpl create(Provider<Resources> resourcesProvider, Provider<Deserializer> deserializerProvider) {
        return new KeyChainImpl(resourcesProvider.get(), deserializerProvider.get());
    }

    public static KeyChainFactory createFactory(Provider<Resources> resourcesProvider, Provider<Deserializer> deserializerProvider) {
        return new KeyChainFactory(resourcesProvider, deserializerProvider);
    }
}
