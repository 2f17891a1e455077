/*
 * Abstract response carrying an email and a nonce, read and written by Gson through
 * NonceTokenBase.NonceTokenAdapter.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PaypalNonceResponse {

    public static TypeAdapter<PaypalNonceResponse> typeAdapter(Gson gson) {
        return new NonceTokenBase.NonceTokenAdapter(gson);
    }

    public abstract String getEmail();

    public abstract String getNonce();

}
