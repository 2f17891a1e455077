/*
 * Wraps a map from string keys to CheckoutSummary values; CartsModel's nested adapter reads and
 * writes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Map;

public abstract class CheckoutPayments {

    public abstract Map<String, CheckoutSummary> getPaymentsByType();

    public static TypeAdapter<CheckoutPayments> typeAdapter(Gson gson) {
        return new CartsModel.CartsAdapter(gson);
    }
}
