/*
 * Checkout that has only the shared fields and is serialized through OrderBase's nested adapter.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CheckoutSummary extends Checkout {

    public static TypeAdapter<CheckoutSummary> typeAdapter(Gson gson) {
        return new OrderBase.OrderTypeAdapter(gson);
    }

}
