/*
 * Records the tip choice at checkout as an OrderDetails event, labelled with the bill's tip option
 * and valued with the logging string of the currently selected payment type, which is read from
 * PaymentPrefs at tracking time.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.presenter;

import com.garvotia.dinerapp.android.dataServices.cart2.PaymentPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.tracking.CheckoutBillData;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class TipSelectionTracker implements CheckoutTracker {

    /**
     * Source of the selected payment; it is consulted on each track call, so the value reflects
     * the selection at the moment the event fires.
     */
    private final PaymentPrefs paymentSelection;
    private final AnalyticsTracker analytics;

    TipSelectionTracker(PaymentPrefs paymentSelection,
                        AnalyticsTracker analytics) {
        this.paymentSelection = paymentSelection;
        this.analytics = analytics;
    }

    @Override
    public void track(CheckoutBillData data) {
        final OrderDetails orderDetails = OrderDetails.builder(
                "order tip selection", "tip selection_CTA")
                .label(data.getTipOption())
                .value(getSelectedPaymentType())
                .build();
        analytics.trackAnalyticsEvent(orderDetails);
    }

    /**
     * Falls back to an empty string when no payment is selected or the selected payment has no
     * type, so the event value is never null.
     */
    private String getSelectedPaymentType() {
        String paymentName = "";
        final GHSSelectedPaymentModel paymentModel = paymentSelection.getSelectedPayment();
        if (paymentModel != null) {
            final GHSICartPaymentDataModel.PaymentTypes paymentType = paymentModel.getSelectedPaymentType();
            if (paymentType != null) {
                paymentName = paymentType.toLoggingString();
            }
        }
        return paymentName;
    }
}
