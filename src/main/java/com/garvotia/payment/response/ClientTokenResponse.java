/*
 * Abstract response exposing a client token ("client_token"), payment id ("payment_id") and nonce,
 * read and written by Gson through ClientToken.ClientTokenAdapter built from the caller's Gson.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ClientTokenResponse {

    public static TypeAdapter<ClientTokenResponse> typeAdapter(Gson gson) {
        return new ClientToken.ClientTokenAdapter(gson);
    }

    @SerializedName("client_token")
    public abstract String getClientToken();

    @SerializedName("payment_id")
    public abstract String getPaymentId();

    public abstract String getNonce();

}
