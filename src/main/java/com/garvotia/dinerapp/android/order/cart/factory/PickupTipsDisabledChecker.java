/*
 * Decides whether tips are turned off for the current order. It returns true only when the cart's
 * order type is PICKUP and the restaurant held by CartDataStore reports pickup tips as disabled.
 */
package com.garvotia.dinerapp.android.order.cart.factory;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

public class PickupTipsDisabledChecker implements SingleUseCase<Boolean> {

    private final CartDataStore cartDataSource;

    PickupTipsDisabledChecker(CartDataStore cartDataSource) {
        this.cartDataSource = cartDataSource;
    }

    @Override
    public io.reactivex.Single<Boolean> execute() {
        // fromCallable reads the cart and restaurant at subscription time, and any exception they
        // throw becomes the Single's error.
        return io.reactivex.Single.fromCallable(this::isPickupWithDisabledTips);
    }

    private Boolean isPickupWithDisabledTips() throws Exception {
        GHSICartDataModel cart = cartDataSource.getCart();
        boolean isPickupFulfillment = cart != null && cart.getOrderType() == FulfillmentType.PICKUP;

        GHSIRestaurantDataModel restaurant = cartDataSource.getRestaurant();
        boolean isPickupDisableTips = restaurant != null && restaurant.arePickUpTipsDisabled();

        // A null cart or a null restaurant counts as false; for example, a pickup cart with no
        // restaurant stored gives false.
        return isPickupFulfillment && isPickupDisableTips;
    }
}
