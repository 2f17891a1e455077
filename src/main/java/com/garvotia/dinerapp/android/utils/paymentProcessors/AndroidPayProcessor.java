/*
 * Launches a Google Pay payment for a fixed total and forwards each outcome to the listener.
 * start() asks the base class for a payment token, and startPayment() hands a Google Pay request
 * built from totalPrice to the wallet requester on braintreeFragment. Success, error and
 * cancellation are passed to the listener, tagged as ANDROID_PAY, and are skipped when no listener
 * was given.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors;

import android.app.Activity;

import com.braintreepayments.api.models.GooglePaymentRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.WalletConstants;
import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.utils.wallet.WalletPaymentRequester;

/**
 * Payment processor for Google Pay.
 */
public class AndroidPayProcessor extends BraintreeProcessor {

    private final WalletPaymentRequester googlePayClient;
    /**
     * Passed unchanged to TransactionInfo as the final total price, and the currency is always
     * USD.
     */
    private final String totalPrice;

    public AndroidPayProcessor(
            Activity activity,
            BasePaymentProcessor.PaymentProcessorListener listener,
            WalletPaymentRequester googlePayClient,
            String totalPrice
    ) {
        super(activity, PaymentTokenEnum.ANDROID_PAY, listener);
        this.googlePayClient = googlePayClient;
        this.totalPrice = totalPrice;
    }

    /**
     * Starts the flow by requesting a payment token.
     */
    public void start() {
        // A failed token request reaches onError below, with an HTTP 503 already recoded by the
        // base class.
        requestPaymentToken();
    }

    @Override
    void startPayment() {
        // The request marks the price as final and asks Google Pay to collect a phone number and
        // an email. braintreeFragment is the field inherited from BraintreeProcessor.
        googlePayClient.requestPayment(
                braintreeFragment,
                new GooglePaymentRequest()
                        .transactionInfo(TransactionInfo.newBuilder()
                            .setTotalPrice(totalPrice)
                            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                            .setCurrencyCode("USD")
                            .build())
                        .phoneNumberRequired(true)
                        .emailRequired(true));
    }

    @Override
    protected void notifySuccess(GHSIPaymentResourceCreatedDataModel response) {
        if (listener != null) {
            listener.onSuccess(response, GHSICartPaymentDataModel.PaymentTypes.ANDROID_PAY);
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
            listener.onCancelled(PaymentTokenEnum.ANDROID_PAY);
        }
    }

    /**
     * The base class sends token request failures here and otherwise drops them. This override
     * passes them to the listener the same way notifyError does.
     */
    @Override
    protected void onError(ApiError error) {
        if (listener != null) {
            listener.onError(error);
        }
    }

    @Override
    void processNonce(PaymentMethodNonce nonce) {

    }
}
