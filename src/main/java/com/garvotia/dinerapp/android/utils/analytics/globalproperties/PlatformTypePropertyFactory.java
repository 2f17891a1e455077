/*
 * Dagger factory for PlatformTypeProperty, which needs no dependencies. create() hands back one
 * shared factory, while provideInstance() still builds a new property on each call.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import dagger.internal.Factory;

public final class PlatformTypePropertyFactory implements Factory<PlatformTypeProperty> {
    /**
     * This single instance can be shared because the factory holds no state.
     */
    private static final PlatformTypePropertyFactory INSTANCE = new PlatformTypePropertyFactory();

    @Override
    public PlatformTypeProperty get() {
        return provide();
    }

    public PlatformTypeProperty provide() {
        return provideInstance();
    }

    public static PlatformTypeProperty provideInstance() {
        return new PlatformTypeProperty();
    }

    public static PlatformTypePropertyFactory create() {
        return INSTANCE;
    }
}
