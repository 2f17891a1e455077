/*
 * Dagger factory for ItemAvailabilityCheck. get and newInstance resolve the cart-store and
 * cart-service providers held in its fields on each call, while createInstance builds a check from
 * a store and service already in hand.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ItemAvailabilityCheckFactory implements Factory {
    private Provider<CartDataStore> cartProvider;

    private Provider<CartService> checkerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ItemAvailabilityCheck newInstance() {
        return createFromProviders(cartProvider, checkerProvider);
    }

    /**
     * Resolves each provider once per check, the cart store first, following Java's left-to-right
     * argument order.
     */
    public static ItemAvailabilityCheck createFromProviders(Provider<CartDataStore> cartProvider,
                                                            Provider<CartService> checkerProvider) {
        return new ItemAvailabilityCheck(cartProvider.get(), checkerProvider.get());
    }

    public static ItemAvailabilityCheck createInstance(CartDataStore cart, CartService availabilityChecker) {
        return new ItemAvailabilityCheck(cart, availabilityChecker);
    }
}
