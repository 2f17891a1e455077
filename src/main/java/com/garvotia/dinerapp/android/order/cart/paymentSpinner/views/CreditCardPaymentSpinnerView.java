/*
 * Gives PaymentSpinnerView the credit card layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class CreditCardPaymentSpinnerView extends PaymentSpinnerView {

    public CreditCardPaymentSpinnerView() {
        super(R.layout.spinner_credit_card, R.layout.spinner_dropdown_credit_card);
    }

}
