package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.Locale;

public class OrderEventTracker implements CheckoutTracker {

    private final AnalyticsTracker analytics;

    OrderEventTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void track(CheckoutBillData data) {
        // Locale.US keeps upper-casing independent of the device locale; a Turkish locale would
        // map "i" to a dotted capital. The label must be non-null. The remaining arguments are
        // positional: transaction (cart) id, order id, restaurant id, restaurant name,
        // restaurant, diner id, amount, asap, promo code, coupon, catering, first order, item count.
        analytics.trackRestaurantView(
                data.getOrderTypeLabel().toUpperCase(Locale.US),
                data.getCartId(),
                data.getOrderNumber(),
                data.getRestaurantId(),
                data.getRestaurantName(),
                data.getRestaurant(),
                data.getDinerId(),
                data.getGrandTotalCents(),
                data.isAsapOrder(),
                data.isPromoCodeApplied(),
                data.isCouponApplied(),
                data.isCatering(),
                data.isFirstTimeOrder(),
                data.getItemCount()
        );
    }

}
