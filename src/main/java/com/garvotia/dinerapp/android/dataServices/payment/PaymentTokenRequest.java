/*
 * Asks the service for a payment token of the given PaymentTokenEnum type. execute runs the base
 * steps first, then issues the call with this request as both callbacks and tagged with its
 * request id.
 */
package com.garvotia.dinerapp.android.dataServices.payment;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class PaymentTokenRequest extends ApiRequest<GHSIPaymentTokenModel> {

    /**
     * Passed to the service exactly as given to the constructor.
     */
    private PaymentTokenEnum paymentToken;

    public PaymentTokenRequest(PaymentTokenEnum paymentToken, Context context, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.paymentToken = paymentToken;
    }

    @Override
    public void execute() {
        super.execute();
        getService().getPaymentToken(paymentToken, this, this, getRequestId());
    }
}
