/*
 * Static setters that write a VisibilityHelper and an OrderCheckoutPresenter into the matching
 * CheckoutActivityV2 fields, replacing any earlier value without checks.
 */
package com.garvotia.dinerapp.android.order.cart.checkout;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class CheckoutActivityV2Injector {

    public static void setVisibilityHelper(CheckoutActivityV2 target, VisibilityHelper visibilityHelper) {
        target.visibilityHelper = visibilityHelper;
    }

    public static void setPresenter(CheckoutActivityV2 target, OrderCheckoutPresenter presenter) {
        target.presenter = presenter;
    }
}
