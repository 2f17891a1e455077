/*
 * Turns a cart id into a Single of the cart by delegating to CartDataStore.loadCart; it keeps no
 * state beyond the store it was given.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartByIdFunction implements ParamSingleUseCase<Long, GHSICartDataModel> {

    private final CartDataStore cartDataSource;

    CartByIdFunction(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Single<GHSICartDataModel> execute(Long cartId) {
        return cartDataSource.loadCart(cartId);
    }
}
