/*
 * Gives PaymentSpinnerView the Google Pay layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class GooglePayPaymentSpinnerView extends PaymentSpinnerView {

    public GooglePayPaymentSpinnerView() {
        super(R.layout.spinner_google_pay, R.layout.spinner_dropdown_google_pay);
    }

}
