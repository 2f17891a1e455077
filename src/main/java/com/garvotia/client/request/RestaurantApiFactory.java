/*
 * Dagger factory that builds a RestaurantApi around the CorporateApi from its provider. get() and
 * the static provideInstance both create a new instance per call, while create only wraps the
 * provider.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.CorporateApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RestaurantApiFactory implements Factory<RestaurantApi> {

    private final Provider<CorporateApi> serviceProvider;

    public RestaurantApiFactory(Provider<CorporateApi> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RestaurantApi get() {
        return provideInstance(serviceProvider);
    }

    public static RestaurantApi provideInstance(Provider<CorporateApi> serviceProvider) {
        return new RestaurantApi(serviceProvider.get());
    }

    public static RestaurantApiFactory create(Provider<CorporateApi> serviceProvider) {
        return new RestaurantApiFactory(serviceProvider);
    }
}
