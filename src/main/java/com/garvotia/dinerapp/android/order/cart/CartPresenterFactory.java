package com.garvotia.dinerapp.android.order.cart;

import dagger.internal.Factory;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import javax.inject.Provider;

/**
 * Builds CartPresenter, whose constructor is package-private, from the cart data store.
 */
public final class CartPresenterFactory implements Factory<CartPresenter> {
    private final Provider<CartDataStore> cartDataStoreProvider;

    public CartPresenterFactory(Provider<CartDataStore> cartDataStoreProvider) {
        this.cartDataStoreProvider = cartDataStoreProvider;
    }

    @Override
    public CartPresenter get() {
        return newInstance(cartDataStoreProvider.get());
    }

    public static CartPresenterFactory create(Provider<CartDataStore> cartDataStoreProvider) {
        return new CartPresenterFactory(cartDataStoreProvider);
    }

    public static CartPresenter newInstance(CartDataStore cartDataStore) {
        return new CartPresenter(cartDataStore);
    }
}
