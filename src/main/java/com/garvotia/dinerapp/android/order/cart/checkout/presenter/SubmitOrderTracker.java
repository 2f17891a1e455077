/*
 * Reports an order submission: it first passes the future-order flag to the network-package
 * tracker, then sends an OrderDetails event whose builder arguments are submit order and either
 * delivery or pickup, labelled successful or error, with the order id as its value.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class SubmitOrderTracker implements CheckoutTracker {

    private final AnalyticsTracker analytics;
    /**
     * Fully qualified because its simple name matches the imported analytics AnalyticsTracker
     * type.
     */
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker orderStore;

    SubmitOrderTracker(AnalyticsTracker analytics,
                       com.garvotia.dinerapp.android.utils.network.AnalyticsTracker orderStore) {
        this.analytics = analytics;
        this.orderStore = orderStore;
    }

    @Override
    public void track(CheckoutBillData data) {
        String orderId = getOrderId(data);
        final OrderDetails orderDetails = OrderDetails.builder(
                "submit order", data.isDelivery() ? "delivery" : "pickup")
                .label(data.isSuccessful() ? "successful" : "error")
                .value(orderId)
                .build();
        // Runs before the analytics event, so the future-order flag is recorded even if building
        // or sending that event throws.
        orderStore.trackFutureOrder(data.isFutureOrder());
        analytics.trackAnalyticsEvent(orderDetails);
    }

    private String getOrderId(CheckoutBillData data) {
        String orderId;
        orderId = data.getOrderId();
        return orderId;
    }

}
