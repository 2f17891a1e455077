/*
 * Abstract PayPal entry with an id and an email, read and written by Gson through
 * User.UserAdapter.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class PaypalResponse {

    public static TypeAdapter<PaypalResponse> typeAdapter(Gson gson) {
        return new User.UserAdapter(gson);
    }

    public abstract String getPaypalId();

    public abstract String getEmail();
}
