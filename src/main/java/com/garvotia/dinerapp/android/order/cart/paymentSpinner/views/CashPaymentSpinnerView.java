/*
 * Gives PaymentSpinnerView the cash layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class CashPaymentSpinnerView extends PaymentSpinnerView {

    public CashPaymentSpinnerView() {
        super(R.layout.spinner_cash, R.layout.spinner_dropdown_cash);
    }

}
