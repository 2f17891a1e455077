/*
 * Sends one OrderDetails event that classifies the order: the first builder argument is first-time
 * or repeat, the second is corporate diner or consumer, and the label comes from
 * describeOrderType.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class OrderTypeTracker implements CheckoutTracker {

    private final AnalyticsTracker analytics;

    OrderTypeTracker(AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    @Override
    public void track(CheckoutBillData data) {
        final String orderSequenceLabel = data.isFirstTimeOrder()
                ? "first time order"
                : "repeat order";
        final String dinerTypeLabel = data.isCorporateDiner()
                ? "corporate diner"
                : "consumer";
        final String label = describeOrderType(data);
        final OrderDetails orderDetails = OrderDetails.builder(orderSequenceLabel, dinerTypeLabel)
                .label(label)
                .build();
        analytics.trackAnalyticsEvent(orderDetails);
    }

    /**
     * Corporate diners are labelled by line-of-credit use and everyone else by fulfillment; for
     * example, a consumer whose bill has isDelivery false gets pickup, while a corporate diner who
     * used credit gets line of credit used whether or not the order is a delivery.
     */
    private String describeOrderType(CheckoutBillData data) {
        if (data.isCorporateDiner()) {
            return data.isLineOfCreditUsed()
                    ? "line of credit used"
                    : "line of credit not used";
        } else {
            return data.isDelivery()
                    ? "delivery"
                    : "pickup";
        }
    }

}
