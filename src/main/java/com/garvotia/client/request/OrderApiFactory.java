/*
 * Dagger factory that builds an OrderApi from a Configuration provider and a CartApi provider.
 * get() delegates to the static provideInstance, which resolves both providers on every call and
 * passes the results to the package-private constructor. create only wraps the two providers and
 * resolves nothing.
 */
package com.garvotia.client.request;

import com.garvotia.config.Configuration;
import com.garvotia.network.service.CartApi;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OrderApiFactory implements Factory<OrderApi> {

    private final Provider<Configuration> clientProvider;
    private final Provider<CartApi> repositoryProvider;

    public OrderApiFactory(Provider<Configuration> clientProvider,
                           Provider<CartApi> repositoryProvider) {
        this.clientProvider = clientProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public OrderApi get() {
        return provideInstance(clientProvider, repositoryProvider);
    }

    public static OrderApi provideInstance(Provider<Configuration> clientProvider,
                                               Provider<CartApi> repositoryProvider) {
        // Java evaluates arguments left to right, so Configuration is resolved before CartApi; an
        // exception from either provider stops construction.
        return new OrderApi(clientProvider.get(), repositoryProvider.get());
    }

    public static OrderApiFactory create(Provider<Configuration> clientProvider,
                                         Provider<CartApi> repositoryProvider) {
        return new OrderApiFactory(clientProvider, repositoryProvider);
    }
}
