/*
 * Static helper that assigns the activity's presenter field directly, without going through the
 * component's inject call.
 */
package com.garvotia.dinerapp.android.order.restaurant.coupons.presentation;

/**
 * Injection helper for {@link CouponsActivity}
 */
public final class CouponsActivityInjector {

    public static void injectPresenter(CouponsActivity target, CouponsPresenter presenter) {
        target.presenter = presenter;
    }
}
