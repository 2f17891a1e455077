/*
 * Builds a new ReorderRepository for dependency injection each time one is requested. get() and
 * provideInstance() read the context, request runner and cart service from their providers at call
 * time and pass them to the constructor. newInstance does the same construction for callers that
 * already hold the three values.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

public final class CartStoreFactory implements dagger.internal.Factory {
    /**
     * Providers are only queried when an instance is requested, never in the constructor.
     */
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<ObservableRequestRunner> utilsProvider;
    private javax.inject.Provider<CartService> cartProvider;

    public CartStoreFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ObservableRequestRunner> utilsProvider, javax.inject.Provider<CartService> cartProvider) {
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
        this.cartProvider = cartProvider;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public ReorderRepository provideInstance() {
        return newInstanceFromProviders(contextProvider, utilsProvider, cartProvider);
    }

    /**
     * Proxies {@link ReorderRepository#ReorderRepository(Context, ObservableRequestRunner, CartService)}.
     */
    public static ReorderRepository newInstanceFromProviders(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ObservableRequestRunner> utilsProvider, javax.inject.Provider<CartService> cartProvider) {
        // Each provider's get() is called once per construction, in order: context, runner, cart
        // service.
        return new ReorderRepository(contextProvider.get(), utilsProvider.get(), cartProvider.get());
    }

    /** Proxies {@link ReorderRepository#ReorderRepository(Context, ObservableRequestRunner, CartService)}. */
    public static ReorderRepository newInstance(Context context, ObservableRequestRunner utils, CartService cartService) {
        return new ReorderRepository(context, utils, cartService);
    }
}
