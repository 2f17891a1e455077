/*
 * Dagger factory creating a new RestaurantEventHit per get, with the ContainerLoader provider
 * resolved only at that point.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantEventHitProvider implements Factory<RestaurantEventHit> {
    private final Provider<ContainerLoader> app;

    public RestaurantEventHitProvider(Provider<ContainerLoader> appProvider) {
        this.app = appProvider;
    }

    @Override
    public RestaurantEventHit get() {
        return provideRestaurantEventHit(this.app);
    }

    /**
     * Builds the hit the same way as get, without needing a factory instance.
     */
    public static RestaurantEventHit provideRestaurantEventHit(Provider<ContainerLoader> appProvider) {
        return new RestaurantEventHit(appProvider.get());
    }

    /**
     * Wraps the provider and calls nothing.
     */
    public static RestaurantEventHitProvider create(Provider<ContainerLoader> appProvider) {
        return new RestaurantEventHitProvider(appProvider);
    }
}
