/*
 * Pairs the PAYPAL_EXPRESS payment type with a PayPalPaymentSpinnerView. Rendering, selection
 * callbacks and equality all come from PaymentSpinnerItem and are keyed on that type.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.PayPalPaymentSpinnerView;

public class PayPalPaymentSpinnerItem extends PaymentSpinnerItem {

    private final AppPreferences appPreferences;

    public PayPalPaymentSpinnerItem(AppPreferences appPreferences,
            PaymentTypeSelectedListener listener) {
        // The type passed here, PAYPAL_EXPRESS, is what equality, hashing and the analytics
        // logging string are based on.
        super(listener, new PayPalPaymentSpinnerView(),
                GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS);
        this.appPreferences = appPreferences;
    }
}
