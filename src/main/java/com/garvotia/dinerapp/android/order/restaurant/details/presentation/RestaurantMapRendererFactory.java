/*
 * Supplies RestaurantMapRenderer instances to Dagger. get() delegates through createRenderer() to
 * the provider-based static overload, which reads contextProvider on every call, so each get()
 * builds a new renderer. The Context overload skips the provider.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantMapRendererFactory implements Factory<RestaurantMapRenderer> {
    private Provider<Context> contextProvider;

    public RestaurantMapRendererFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public RestaurantMapRenderer get() {
        return createRenderer();
    }

    public RestaurantMapRenderer createRenderer() {
        return createRenderer(contextProvider);
    }

    public static RestaurantMapRenderer createRenderer(Provider<Context> contextProvider) {
        return new RestaurantMapRenderer(contextProvider.get());
    }

    public static RestaurantMapRenderer createRenderer(Context context) {
        return new RestaurantMapRenderer(context);
    }
}
