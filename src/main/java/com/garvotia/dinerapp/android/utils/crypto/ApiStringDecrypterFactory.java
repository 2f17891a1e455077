/*
 * Dagger factory that builds an ApiStringDecrypter from three providers: get and newInstance
 * delegate to the static create, which pulls one value from each provider and passes them to the
 * package-private constructor, while createFactory only wraps the providers for later use.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import com.facebook.crypto.Crypto;
import com.garvotia.dinerapp.android.utils.Base64Codec;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiStringDecrypterFactory implements Factory {
    private final Provider<Base64Codec> sourceProvider;

    private final Provider<Crypto> cryptoProvider;

    private final Provider<CrashLogger> errorHandlerProvider;

    /**
     * Untyped Factory entry point; each call builds a new decrypter rather than returning a cached
     * one.
     */
    @Override
    public Object get() {
        return newInstance();
    }

    public ApiStringDecrypterFactory(Provider<Base64Codec> sourceProvider, Provider<Crypto> cryptoProvider, Provider<CrashLogger> errorHandlerProvider) {
        this.sourceProvider = sourceProvider;
        this.cryptoProvider = cryptoProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public ApiStringDecrypter newInstance() {
        return create(sourceProvider, cryptoProvider, errorHandlerProvider);
    }

    public static ApiStringDecrypter create(Provider<Base64Codec> sourceProvider, Provider<Crypto> cryptoProvider, Provider<CrashLogger> errorHandlerProvider) {
        // Each provider's get is called once per create, in constructor-argument order.
        return new ApiStringDecrypter(sourceProvider.get(), cryptoProvider.get(), errorHandlerProvider.get());
    }

    public static ApiStringDecrypterFactory createFactory(Provider<Base64Codec> sourceProvider, Provider<Crypto> cryptoProvider, Provider<CrashLogger> errorHandlerProvider) {
        return new ApiStringDecrypterFactory(sourceProvider, cryptoProvider, errorHandlerProvider);
    }
}
