/*
 * Returns the order items of the first cart that CartDataStore.observeCart emits, skipping empty
 * Options until a cart is present.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import java.util.List;

public class CartOrderItemsProvider implements SingleUseCase<List<GHSICartDataModel.GHSIOrderItem>> {

    private final CartDataStore cartDataSource;

    CartOrderItemsProvider(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Single<List<GHSICartDataModel.GHSIOrderItem>> execute() {
        // firstOrError fails with NoSuchElementException if the stream completes before any cart
        // appears, and keeps waiting while the stream stays open with only empty Options.
        return cartDataSource.observeCart()
                .filter(polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .firstOrError()
                .map(GHSICartDataModel::getOrderItems);
    }
}
