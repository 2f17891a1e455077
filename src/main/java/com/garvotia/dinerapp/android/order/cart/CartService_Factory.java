/*
 * Builds CartService instances from two providers. get and provideInstance both create a new
 * CartService on every call and fetch fresh values from the providers each time, so no instance is
 * cached. create wraps the providers in a factory, and provideWithProviders can also be called
 * statically.
 */
package com.garvotia.dinerapp.android.order.cart;

import javax.inject.Provider;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public final class CartService_Factory  implements Factory {

    private final Provider<AppPreferences> cartDataServiceProvider;
    private final Provider<ResourceProvider> resourcesProvider;

    /**
     * Returns Object because Factory is implemented as a raw type.
     */
    @Override
    public Object get() {
        return provideInstance();
    }

    public CartService_Factory(Provider<AppPreferences> cartDataServiceProvider, Provider<ResourceProvider> resourcesProvider) {
        this.cartDataServiceProvider = cartDataServiceProvider;
        this.resourcesProvider = resourcesProvider;
    }

    public CartService provideInstance() {
        return provideWithProviders(cartDataServiceProvider, resourcesProvider);
    }

    public static CartService provideWithProviders(Provider<AppPreferences> cartDataServiceProvider, Provider<ResourceProvider> resourcesProvider) {
        return new CartService(
                cartDataServiceProvider.get(),
                resourcesProvider.get()
                );
    }

    public static CartService_Factory create(Provider<AppPreferences> cartDataServiceProvider, Provider<ResourceProvider> resourcesProvider) {
        return new CartService_Factory(cartDataServiceProvider, resourcesProvider);
    }

}
