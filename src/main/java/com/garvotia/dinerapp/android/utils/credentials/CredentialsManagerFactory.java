/*
 * Dagger factory that builds a CredentialsManager from five providers. get, createManager and
 * newInstance form one chain: each call pulls a value from every provider and constructs a new
 * manager, so nothing is cached here and reuse of the dependencies depends only on what the
 * providers return. It has to stay in this package because the manager's constructor is
 * package-private.
 */
package com.garvotia.dinerapp.android.utils.credentials;

import android.content.Context;

import dagger.internal.Factory;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.jwt.TokenSigner;
import com.garvotia.dinerapp.android.utils.crypto.ApiStringDecrypter;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

import javax.inject.Provider;

public final class CredentialsManagerFactory implements Factory<CredentialsManager> {
    /**
     * Providers are held unresolved and are only queried when a manager is built.
     */
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;
    private final Provider<TokenSigner> encryptorProvider;
    private final Provider<EncryptedFileStore> secureStoreProvider;
    private final Provider<ApiStringDecrypter> resourcesProvider;

    public CredentialsManagerFactory(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
                                     Provider<TokenSigner> encryptorProvider, Provider<EncryptedFileStore> secureStoreProvider,
                                     Provider<ApiStringDecrypter> resourcesProvider) {
        this.gsonProvider = gsonProvider;
        this.contextProvider = contextProvider;
        this.encryptorProvider = encryptorProvider;
        this.secureStoreProvider = secureStoreProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CredentialsManager get() {
        return createManager();
    }

    public CredentialsManager createManager() {
        return newInstance(gsonProvider, contextProvider, encryptorProvider, secureStoreProvider, resourcesProvider);
    }

    /**
     * Static, so a manager can be built without a factory instance; the providers are resolved in
     * parameter order, Gson first.
     */
    public static CredentialsManager newInstance(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
                                                 Provider<TokenSigner> encryptorProvider, Provider<EncryptedFileStore> secureStoreProvider,
                                                 Provider<ApiStringDecrypter> resourcesProvider) {
        return new CredentialsManager(gsonProvider.get(), contextProvider.get(), encryptorProvider.get(),
                secureStoreProvider.get(), resourcesProvider.get());
    }

    /**
     * Only wraps the providers; none of them is queried until get is called.
     */
    public static CredentialsManagerFactory create(Provider<Gson> gsonProvider, Provider<Context> contextProvider,
                                                   Provider<TokenSigner> encryptorProvider, Provider<EncryptedFileStore> secureStoreProvider,
                                                   Provider<ApiStringDecrypter> resourcesProvider) {
        return new CredentialsManagerFactory(gsonProvider, contextProvider, encryptorProvider, secureStoreProvider,
                resourcesProvider);
    }
}
