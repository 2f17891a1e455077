/*
 * Asks the service to create a payment resource from an account id, a token id, extra parameters,
 * a single-use flag and a token type. The constructor only stores these values. execute runs the
 * base steps and then sends them unchanged, with this request as both callbacks.
 */
package com.garvotia.dinerapp.android.dataServices.payment;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.PaymentTokenEnum;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.requests.Task2;

import java.util.Map;

public class CreatePaymentResourceRequest extends ApiRequest<GHSIPaymentResourceCreatedDataModel> {
    private String accountId;
    private String tokenId;
    /**
     * Holds the caller's map reference rather than a copy here, so entries changed before execute
     * are what the service receives.
     */
    private Map<String, Object> parameters;
    private boolean isSingleUse;
    private PaymentTokenEnum tokenType;

    public CreatePaymentResourceRequest(String accountId, String tokenId, Map<String, Object> parameters,
                                        boolean isSingleUse, PaymentTokenEnum tokenType, Context context,
                                        Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.accountId = accountId;
        this.tokenId = tokenId;
        this.parameters = parameters;
        this.isSingleUse = isSingleUse;
        this.tokenType = tokenType;
    }

    @Override
    public void execute() {
        super.execute();
        // Argument order follows the service method; the two trailing this arguments make this
        // request receive the success and error replies.
        getService().createPaymentResource(accountId, tokenId, parameters, isSingleUse, tokenType,
                this, this, getRequestId());
    }
}
