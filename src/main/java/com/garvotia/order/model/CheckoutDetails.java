/*
 * Extends the shared Checkout fields with five more getters; CheckoutImpl's constructor takes
 * these five last, in the order they are declared here.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.cart.CheckoutStatus;

import java.util.List;

/**
 * Checkout plus payment options, version, status and token, read through Order's
 * adapter.
 */
public abstract class CheckoutDetails extends Checkout {

    @SerializedName("available_payment_types")
    public abstract List<String> getAvailablePaymentTypes();

    /**
     * Allowed types are AllowedPayment objects that carry detail URLs, while available types are
     * plain strings.
     */
    @SerializedName("allowed_payment_types")
    public abstract List<AllowedPayment> getAllowedPaymentTypes();

    public abstract Integer getCheckoutVersion();

    /**
     * A getter separate from Checkout's getCartState, although it returns the same CheckoutStatus
     * type.
     */
    public abstract CheckoutStatus getCartStatus();

    @SerializedName("checkout_token")
    public abstract String getCheckoutToken();

    public static TypeAdapter<CheckoutDetails> typeAdapter(Gson gson) {
        return new Order.OrderTypeAdapter(gson);
    }
}
