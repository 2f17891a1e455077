/*
 * Pairs the CREDIT_CARD payment type with a CreditCardPaymentSpinnerView. Rendering, selection
 * callbacks and equality come from PaymentSpinnerItem and are keyed on that type.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.CreditCardPaymentSpinnerView;

public class CreditCardPaymentSpinnerItem extends PaymentSpinnerItem {

    private final AppPreferences appPreferences;

    public CreditCardPaymentSpinnerItem(AppPreferences appPreferences,
            PaymentTypeSelectedListener listener) {
        // Because equals compares only the payment type, this item matches any other CREDIT_CARD
        // item, whatever its listener.
        super(listener, new CreditCardPaymentSpinnerView(), GHSICartPaymentDataModel.PaymentTypes.CREDIT_CARD);
        this.appPreferences = appPreferences;
    }
}
