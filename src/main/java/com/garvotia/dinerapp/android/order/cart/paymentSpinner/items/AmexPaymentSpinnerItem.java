/*
 * Ties the AMEX_EXPRESS payment type to an AmexPaymentSpinnerView, so the shared
 * PaymentSpinnerItem logic renders this entry, compares it and reports when it is selected.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.order.cart.paymentSpinner.views.AmexPaymentSpinnerView;

public class AmexPaymentSpinnerItem extends PaymentSpinnerItem {

    public AmexPaymentSpinnerItem(PaymentTypeSelectedListener listener) {
        super(listener, new AmexPaymentSpinnerView(), GHSICartPaymentDataModel.PaymentTypes.AMEX_EXPRESS);
    }

}
