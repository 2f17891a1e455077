/*
 * Refreshes the cart as a Completable. It fetches the cart from the store and, once the fetch
 * succeeds, clears the promo code held by the PromoCodeManager.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.factory.PromoCodeManager;

public class CartRefreshAction implements CompletableUseCase {

    private final CartDataStore cart;
    private final PromoCodeManager itemPresenter;

    CartRefreshAction(CartDataStore cart, PromoCodeManager itemPresenter) {
        this.cart = cart;
        this.itemPresenter = itemPresenter;
    }

    @Override
    public io.reactivex.Completable execute() {
        // ignoreElement drops the fetched model, so subscribers see only completion or error. A
        // failed fetch skips the promo-code clear and passes its error on.
        return cart.fetchCart().doOnSuccess(this::handleCartUpdate).ignoreElement();
    }

    private void handleCartUpdate(GHSICartDataModel ghsiCartDataModel) throws Exception {
        itemPresenter.clearPromoCode();
    }
}
