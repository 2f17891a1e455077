/*
 * Dagger factory that builds a RequestQueueProvider from an injected Context provider. Both get
 * and provide route through the static provideInstance, which asks the provider for the Context on
 * every call, so each call yields a new RequestQueueProvider.
 */
package com.garvotia.dinerapp.android.utils.stetho;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory for {@link com.garvotia.dinerapp.android.utils.stetho.RequestQueueProvider}.
 */
public final class RequestQueueProviderFactory implements Factory {
    private final Provider<Context> contextProvider;

    @Override
    public Object get() {
        return provide();
    }

    public RequestQueueProviderFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public RequestQueueProvider provide() {
        return provideInstance(contextProvider);
    }

    public static RequestQueueProvider provideInstance(Provider<Context> contextProvider) {
        // The Context is pulled from the provider here, at build time, not when the factory is
        // created.
        return new RequestQueueProvider(contextProvider.get());
    }

    public static RequestQueueProviderFactory create(Provider<Context> contextProvider) {
        return new RequestQueueProviderFactory(contextProvider);
    }
}
