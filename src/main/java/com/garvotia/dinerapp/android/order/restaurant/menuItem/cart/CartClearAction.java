/*
 * Wraps clearing the cart store as a Completable use case. The clear runs only when someone
 * subscribes, and onErrorComplete swallows any error it throws, so the Completable still
 * completes.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartClearAction implements CompletableUseCase {

    private final CartDataStore cart;

    CartClearAction(CartDataStore cart) {
        this.cart = cart;
    }

    @Override
    public io.reactivex.Completable execute() {
        return io.reactivex.Completable.fromAction(cart::clearCart).onErrorComplete();
    }
}
