/*
 * Factory that hands out a new MapCameraFactory on every get(); the provider itself is a stateless
 * singleton reached through getInstance().
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap;

import dagger.internal.Factory;

public final class MapCameraFactoryProvider implements Factory {
    private static final MapCameraFactoryProvider INSTANCE = new MapCameraFactoryProvider();

    @Override
    public Object get() {
        return provideFactory();
    }

    public MapCameraFactory provideFactory() {
        return create();
    }

    /**
     * The only place here that calls MapCameraFactory's package-private constructor.
     */
    public static MapCameraFactory create() {
        return new MapCameraFactory();
    }

    public static MapCameraFactoryProvider getInstance() {
        return INSTANCE;
    }
}
