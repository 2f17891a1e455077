/*
 * Checkout request carrying a checkout token and a NotificationPreferences value under the payment
 * accessor; its Gson adapter comes from CheckoutSettings.Adapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.cart.NotificationPreferences;

public abstract class CheckoutRequest {
    @SerializedName("checkout_token")
    public abstract String checkoutToken();
    public abstract NotificationPreferences payment();

    public static TypeAdapter<CheckoutRequest> typeAdapter(Gson gson) {
        return new CheckoutSettings.Adapter(gson);
    }
}
