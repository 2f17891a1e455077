package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ObservableUseCase;

import io.b.q;

public class CartHasCouponUseCase implements ObservableUseCase<Boolean> {

    private final CartDataStore cartRepository;

    CartHasCouponUseCase(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public q<Boolean> execute() {
        return cartRepository.getCart()
                .b(k.a.b_2::a)
                .j(CartHasCouponUseCase::hasCoupon);
    }

    /**
     * Check if the cart has coupon
     *
     * @return true, if coupon is non null. Otherwise false.
     */
    private static Boolean hasCoupon(k.a.b_2 cartResponse) throws Exception {
        // Only presence is checked, so a coupon with a null or zero amount still counts. The cast
        // throws ClassCastException if the wrapped value is not a GHSICartDataModel.
        return ((GHSICartDataModel) k.a.c_2.a(cartResponse))
                .getCoupon()
                != null;
    }
}
