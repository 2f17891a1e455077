/*
 * Streams the number of items in the cart. Each Option emitted by CartDataStore.observeCart is
 * mapped to the cart's order item quantity, so subscribers get a fresh count on every cart
 * emission.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartItemQuantitySource implements ObservableUseCase<Integer> {

    private final CartDataStore cartDataSource;

    CartItemQuantitySource(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Observable<Integer> execute() {
        return cartDataSource.observeCart().map(CartItemQuantitySource::extractQuantity);
    }

    /**
     * When response.isSome() is false, 0 is returned instead of reading a cart.
     */
    private static Integer extractQuantity(polanski.option.Option<GHSICartDataModel> response) throws Exception {
        if (response.isSome()) {
            // getUnsafe is reached only after isSome() has been checked, so it never runs on an
            // empty Option.
            return polanski.option.OptionUnsafe.getUnsafe(response).getOrderItemQuantity();
        }

        return 0;
    }
}
