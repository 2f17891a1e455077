/*
 * Runs a PayPal vaulting flow on top of BraintreeProcessor. start stores a progress callback and
 * requests a payment token. When the base class then calls startPayment, the callback runs and
 * PayPal authorization opens in the Braintree fragment. Results reach the listener tagged as
 * PayPal Express, and every callback here skips a null listener.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;

import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;

/**
 * Vaults a PayPal account: a payment token, then the PayPal authorization in the Braintree
 * fragment, then a payment resource for the nonce it returns.
 */
public class PayPalProcessor extends BraintreeProcessor {

    /**
     * This is set only by start. startPayment runs it without a null check, so start has to be
     * called before the base class reaches startPayment.
     */
    private Runnable progressListener;

    public PayPalProcessor(Activity activity, BasePaymentProcessor.PaymentProcessorListener listener) {
        // Fixes the token type the base class requests to PAYPAL_EXPRESS.
        super(activity, PaymentTokenEnum.PAYPAL_EXPRESS, listener);
    }

    /**
     * Requests the payment token; progressListener runs when the PayPal authorization opens.
     */
    public void start(Runnable progressListener) {
        this.progressListener = progressListener;
        requestPaymentToken();
    }

    @Override
    void startPayment() {
        // Runs before authorizeAccount, so the host's progress state is on by the time PayPal
        // opens.
        progressListener.run();
        PayPal.authorizeAccount(braintreeFragment);
    }

    @Override
    void processNonce(PaymentMethodNonce nonce) {
    }

    @Override
    protected void notifySuccess(GHSIPaymentResourceCreatedDataModel response) {
        if (listener != null) {
            listener.onSuccess(response, GHSICartPaymentDataModel.PaymentTypes.PAYPAL_EXPRESS);
        }
    }

    @Override
    protected void notifyError(ApiError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    protected void notifyCancelled() {
        if (listener != null) {
            listener.onCancelled(PaymentTokenEnum.PAYPAL_EXPRESS);
        }
    }

    /**
     * Forwards to the listener exactly as notifyError does.
     */
    @Override
    protected void onError(ApiError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }
}
