/*
 * Dagger factory for RestaurantLimit; get, provideInstance, provide and newLimit each construct a
 * fresh instance instead of sharing one.
 */
package com.garvotia.dinerapp.android.account.favorites.availability;

import dagger.internal.Factory;

public final class RestaurantLimitFactory implements Factory<RestaurantLimit> {
    private static final RestaurantLimitFactory INSTANCE = new RestaurantLimitFactory();

    @Override
    public RestaurantLimit get() {
        return provideInstance();
    }

    public RestaurantLimit provideInstance() {
        return provide();
    }

    public static RestaurantLimit provide() {
        // RestaurantLimit has no dependencies, so building it needs no providers.
        return new RestaurantLimit();
    }

    public static RestaurantLimit newLimit() {
        return new RestaurantLimit();
    }

}
