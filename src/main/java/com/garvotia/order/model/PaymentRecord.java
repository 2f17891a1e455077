/*
 * A single payment with a type, a payment id and an Integer amount; Checkout groups these in lists
 * keyed by type, and AbstractPayment's adapter serializes each one.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PaymentRecord {
    public abstract String getType();

    @SerializedName("payment_id")
    public abstract String getPaymentId();

    public abstract Integer getAmount();

    public static TypeAdapter<PaymentRecord> typeAdapter(Gson gson) {
        return new AbstractPayment.PaymentTypeAdapter(gson);
    }
}
