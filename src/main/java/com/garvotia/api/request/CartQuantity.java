/*
 * Declares a quantity paired with a TipPaymentType item. typeAdapter returns a new
 * TipValue.TipTypeAdapter built on the given Gson.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.garvotia.checkout.model.TipPaymentType;

public abstract class CartQuantity {

    public abstract Integer getQuantity();

    public abstract TipPaymentType getItem();

    public static TypeAdapter<CartQuantity> typeAdapter(Gson gson) {
        return new TipValue.TipTypeAdapter(gson);
    }
}
