/*
 * Applies a coupon to the cart. execute passes the coupon id and restaurant id from CouponParams
 * to CartDataStore.applyCoupon and returns that call's Single of the resulting cart unchanged.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.usecase;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;

import io.reactivex.Single;

public class CouponCartUseCase implements ParamSingleUseCase<CouponCartUseCase.CouponParams, GHSICartDataModel> {

    private final CartDataStore cartRepository;

    CouponCartUseCase(CartDataStore cartRepository) {
        this.cartRepository = cartRepository;
    }

    @Override
    public Single<GHSICartDataModel> execute(CouponParams params) {

     return cartRepository.applyCoupon(params.couponId(), params.restaurantId());
    }

    public static abstract class CouponParams {
        public abstract String couponId();
        public abstract String restaurantId();

        /**
         * Builds through AutoValue_CouponParams, so a null couponId or restaurantId throws
         * NullPointerException here, before any cart call is made.
         */
        public static CouponParams create(String couponId, String restaurantId) {
            return new AutoValue_CouponParams(couponId, restaurantId);
        }
    }
}
