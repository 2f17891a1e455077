/*
 * Declares a single Integer value, serialized through the adapter nested in AbstractTotal.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ItemCount {

    public abstract Integer value();

    public static TypeAdapter<ItemCount> typeAdapter(Gson gson) {
        return new AbstractTotal.TotalTypeAdapter(gson);
    }
}
