/*
 * Dagger factory that builds a new CartItemRemover on every call. provide() resolves the
 * CartDataStore from cartDataManagerProvider, and createRemover takes a store directly.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartItemRemoverFactory implements Factory {
    private Provider<CartDataStore> cartDataManagerProvider;

    @Override
    public Object get() {
        return provide();
    }

    public CartItemRemover provide() {
        return provideFrom(cartDataManagerProvider);
    }

    public static CartItemRemover provideFrom(Provider<CartDataStore> cartDataManagerProvider) {
        // Provider.get() is called once per remover, so each remover gets whatever store the
        // provider hands out at that moment.
        return new CartItemRemover(cartDataManagerProvider.get());
    }

    public static CartItemRemover createRemover(CartDataStore cartDataManager) {
        return new CartItemRemover(cartDataManager);
    }
}
