/*
 * Dagger factory that builds CartClearAction objects. get and newInstance pull a CartDataStore
 * from the provider on each call, while the static helpers either wrap a provider in a new factory
 * or build an action from a store already in hand.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CartClearActionFactory implements Factory {
    private final Provider<CartDataStore> cartProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public CartClearActionFactory(Provider<CartDataStore> cartProvider) {
        this.cartProvider = cartProvider;
    }

    public CartClearAction newInstance() {
        return createFromProvider(cartProvider);
    }

    /**
     * Calls the provider's get once per action, so each action holds whatever store the provider
     * returns at that moment.
     */
    public static CartClearAction createFromProvider(Provider<CartDataStore> cartProvider) {
        return new CartClearAction(cartProvider.get());
    }

    public static CartClearActionFactory create(Provider<CartDataStore> cartProvider) {
        return new CartClearActionFactory(cartProvider);
    }

    public static CartClearAction createInstance(CartDataStore cart) {
        return new CartClearAction(cart);
    }
}
