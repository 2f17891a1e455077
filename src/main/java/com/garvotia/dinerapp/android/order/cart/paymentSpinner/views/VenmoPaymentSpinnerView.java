/*
 * Gives PaymentSpinnerView the Venmo layouts for the closed entry and the dropdown row.
 */
package com.garvotia.dinerapp.android.order.cart.paymentSpinner.views;

import com.eat24.app.R;

public class VenmoPaymentSpinnerView extends PaymentSpinnerView {

    public VenmoPaymentSpinnerView() {
        super(R.layout.spinner_venmo, R.layout.spinner_dropdown_venmo);
    }

}
