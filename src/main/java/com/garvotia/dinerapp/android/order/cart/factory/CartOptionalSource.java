/*
 * Passes CartDataStore.observeCart through unchanged, so subscribers receive each Option of the
 * cart, empty ones included, with no filtering or mapping.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class CartOptionalSource implements ObservableUseCase<polanski.option.Option<GHSICartDataModel>> {

    private final CartDataStore cartDataSource;

    CartOptionalSource(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Observable<polanski.option.Option<GHSICartDataModel>> execute() {
        return cartDataSource.observeCart();
    }
}
