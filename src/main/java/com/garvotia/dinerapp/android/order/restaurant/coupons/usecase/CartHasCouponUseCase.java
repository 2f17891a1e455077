/*
 * Turns the observed cart stream into booleans that say whether the current cart holds a coupon.
 * Empty cart options are dropped, so nothing is emitted until a cart exists.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.reactivex.Observable;

public class CartHasCouponUseCase implements ObservableUseCase<Boolean> {

    private final CartDataStore cartRepository;

    CartHasCouponUseCase(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Observable<Boolean> execute() {
        // The isSome filter must stay ahead of map, because hasCoupon unwraps the option without
        // checking it.
        return cartRepository.observeCart()
                .filter(polanski.option.Option::isSome)
                .map(CartHasCouponUseCase::hasCoupon);
    }

    /**
     * Check if the cart has coupon
     *
     * @return true, if coupon is non null. Otherwise false.
     */
    private static Boolean hasCoupon(polanski.option.Option cartResponse) throws Exception {
        // Any non-null coupon counts as present, whatever its amount.
        return ((GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse))
                .getCoupon()
                != null;
    }
}
