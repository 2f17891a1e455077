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
        // positional.
        analytics.trackRestaurantView(
                data.getOrderTypeLabel().toUpperCase(Locale.US),
                data.getRestaurantId(),
                data.getOrderNumber(),
                data.getDinerId(),
                data.getRestaurantName(),
                data.getRestaurant(),
                data.getCartId(),
                data.getItemCount(),
                data.isFutureOrder(),
                data.isCatering(),
                data.isPromoCodeApplied(),
                data.isAsapOrder(),
                data.isFirstTimeOrder(),
                data.getGrandTotalCents()
        );
    }

}
