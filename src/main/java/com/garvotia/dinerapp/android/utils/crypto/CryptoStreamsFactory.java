/*
 * Dagger factory for CryptoStreams; the provider-based create reads one Crypto from the provider,
 * while the Crypto overload wraps a given instance directly.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import com.facebook.crypto.Crypto;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CryptoStreamsFactory implements Factory {
    private final Provider<Crypto> cryptoProvider;

    /**
     * Builds a new CryptoStreams on each call.
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public CryptoStreamsFactory(Provider<Crypto> cryptoProvider) {
        this.cryptoProvider = cryptoProvider;
    }

    public CryptoStreams newInstance() {
        return create(cryptoProvider);
    }

    public static CryptoStreams create(Provider<Crypto> cryptoProvider) {
        return new CryptoStreams(cryptoProvider.get());
    }

    public static CryptoStreamsFactory createFactory(Provider<Crypto> cryptoProvider) {
        return new CryptoStreamsFactory(cryptoProvider);
    }

    /**
     * Overload for callers that already hold a Crypto, skipping the provider.
     */
    public static CryptoStreams create(Crypto crypto) {
        return new CryptoStreams(crypto);
    }
}
