/*
 * Pairs a name with an Integer count, and Gson handling goes to the adapter nested in
 * NamedIdModel.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class NamedCount {
    public static TypeAdapter<NamedCount> typeAdapter(final Gson gson) {
        return new NamedIdModel.NamedIdTypeAdapter(gson);
    }

    public abstract String name();

    public abstract Integer count();
}
