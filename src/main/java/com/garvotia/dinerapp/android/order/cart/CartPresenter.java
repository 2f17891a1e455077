package com.garvotia.dinerapp.android.order.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import io.reactivex.Observable;
import polanski.option.Option;

/**
 * The cart screen's access to the current cart and its changes.
 */
public class CartPresenter {

    private final CartDataStore cartDataStore;

    CartPresenter(CartDataStore cartDataStore) {
        this.cartDataStore = cartDataStore;
    }

    /** The current cart, then every change to it. */
    Observable<Option<GHSICartDataModel>> observeCart() {
        return cartDataStore.observeCart();
    }
}
