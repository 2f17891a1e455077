/*
 * Gives PaymentSpinnerView the PayPal layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class PayPalPaymentSpinnerView extends PaymentSpinnerView {

    public PayPalPaymentSpinnerView() {
        super(R.layout.spinner_paypal, R.layout.spinner_dropdown_paypal);
    }

}
