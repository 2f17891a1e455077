/*
 * Dagger factory that builds a new Base64Codec on every get or provide call and resolves the
 * Context from its provider each time; create wraps a provider in a new factory.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class Base64CodecFactory implements Factory {
    private final Provider<Context> contextProvider;

    public Base64CodecFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public Base64Codec provide() {
        return createInstance(contextProvider);
    }

    /**
     * Static path for callers that hold only a provider; the Context is resolved when this is
     * called.
     */
    public static Base64Codec createInstance(Provider<Context> contextProvider) {
        return new Base64Codec(contextProvider.get());
    }

    public static Base64CodecFactory create(Provider<Context> contextProvider) {
        return new Base64CodecFactory(contextProvider);
    }
}
