/*
 * Pairs the CASH payment type with a CashPaymentSpinnerView. Rendering, selection callbacks and
 * equality all come from PaymentSpinnerItem and are keyed on that type.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.CashPaymentSpinnerView;

public class CashPaymentSpinnerItem extends PaymentSpinnerItem {

    private final AppPreferences appPreferences;

    public CashPaymentSpinnerItem(AppPreferences appPreferences,
            PaymentTypeSelectedListener listener) {
        // Equality and hashCode follow CASH, so two cash items are equal even when they were built
        // with different listeners.
        super(listener, new CashPaymentSpinnerView(), GHSICartPaymentDataModel.PaymentTypes.CASH);
        this.appPreferences = appPreferences;
    }
}
