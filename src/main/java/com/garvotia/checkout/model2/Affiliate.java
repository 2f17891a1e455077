/*
 * Declares an affiliate as an id plus a PaymentStyle type, and hands Gson the adapter nested in
 * TypedItemBase.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.checkout.model.PaymentStyle;

public abstract class Affiliate {

    public abstract String id();

    public abstract PaymentStyle type();

    public static TypeAdapter<Affiliate> typeAdapter(Gson gson) {
        return new TypedItemBase.TypedItemTypeAdapter(gson);
    }
}
