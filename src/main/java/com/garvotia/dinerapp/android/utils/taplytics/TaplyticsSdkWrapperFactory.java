/*
 * Dagger factory for TaplyticsSdkWrapper, which needs no dependencies. A single shared factory
 * instance is exposed through getInstance.
 */
package com.garvotia.dinerapp.android.utils.taplytics;

import dagger.internal.Factory;

/**
 * Factory for {@link TaplyticsSdkWrapper}.
 */
public final class TaplyticsSdkWrapperFactory implements Factory {
    private static final TaplyticsSdkWrapperFactory INSTANCE = new TaplyticsSdkWrapperFactory();

    @Override
    public Object get() {
        return provide();
    }

    public TaplyticsSdkWrapper provide() {
        return provideInstance();
    }

    public static TaplyticsSdkWrapper provideInstance() {
        // Each call creates a new wrapper; only the factory is shared, not the wrapper.
        return new TaplyticsSdkWrapper();
    }

    public static TaplyticsSdkWrapperFactory getInstance() {
        return INSTANCE;
    }
}
