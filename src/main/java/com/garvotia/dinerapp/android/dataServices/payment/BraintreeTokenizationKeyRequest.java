/*
 * Requests the Braintree tokenization key: execute runs the base steps, then asks the service for
 * the key with this request as both callbacks, tagged with its request id. The tasks are raw Task2
 * types, so their payload types are not checked at compile time.
 */
package com.garvotia.dinerapp.android.dataServices.payment;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.interfaces.IBraintreeTokenizationKeyDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

public class BraintreeTokenizationKeyRequest extends ApiRequest<IBraintreeTokenizationKeyDataModel> {
    public BraintreeTokenizationKeyRequest(Context context, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
    }

    @Override
    public void execute() {
        super.execute();
        getService().getBraintreeTokenizationKey(this, this, getRequestId());
    }
}
