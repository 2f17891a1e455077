/*
 * Forwards a Google Pay request to Braintree's static GooglePayment.requestPayment through an
 * injectable instance. Nothing is returned here; any outcome arrives through the given fragment.
 */
package com.garvotia.dinerapp.android.utils.wallet;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.GooglePayment;
import com.braintreepayments.api.models.GooglePaymentRequest;

public class WalletPaymentRequester {

    WalletPaymentRequester() {

    }

    public void requestPayment(BraintreeFragment braintreeFragment, GooglePaymentRequest paymentRequest) {
        GooglePayment.requestPayment(braintreeFragment, paymentRequest);
    }
}
