/*
 * Gives PaymentSpinnerView the Amex layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class AmexPaymentSpinnerView extends PaymentSpinnerView {

    public AmexPaymentSpinnerView() {
        super(R.layout.spinner_amex, R.layout.spinner_dropdown_amex);
    }

}
