/*
 * Abstract order line with a name, a description, a list of option strings and an Integer
 * quantity. typeAdapter returns LineItemModel.LineItemTypeAdapter for the supplied Gson.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class OrderItem {
    public abstract String getName();

    public abstract String getDescription();

    public abstract List<String> getOptions();

    public abstract Integer getQuantity();

    public static TypeAdapter<OrderItem> typeAdapter(Gson gson) {
        return new LineItemModel.LineItemTypeAdapter(gson);
    }
}
