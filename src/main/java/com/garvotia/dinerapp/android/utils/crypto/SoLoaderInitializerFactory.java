/*
 * Dagger factory for SoLoaderInitializer; the static create overloads build one either from a
 * Context provider, read once, or from a given Context.
 */
package com.garvotia.dinerapp.android.utils.crypto;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SoLoaderInitializerFactory implements Factory {
    private Provider<Context> contextProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public SoLoaderInitializer newInstance() {
        return create(contextProvider);
    }

    public static SoLoaderInitializer create(Provider<Context> contextProvider) {
        return new SoLoaderInitializer(contextProvider.get());
    }

    /**
     * Direct overload that bypasses any provider.
     */
    public static SoLoaderInitializer create(Context context) {
        return new SoLoaderInitializer(context);
    }
}
