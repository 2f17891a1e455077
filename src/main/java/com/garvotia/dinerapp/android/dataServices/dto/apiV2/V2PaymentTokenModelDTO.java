package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentTokenModel;

/**
 * A client token for a payment, with the payment it is for and the tokenizer that issued it.
 */
public class V2PaymentTokenModelDTO implements GHSIPaymentTokenModel {

    private String token;
    private String payment_id;
    private String tokenizer;

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getPaymentId() {
        return payment_id;
    }

    @Override
    public PaymentTokenizer getTokenizer() {
        return PaymentTokenizer.fromString(tokenizer);
    }
}
