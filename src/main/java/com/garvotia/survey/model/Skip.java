/*
 * Declares a skip as a Boolean and a node number, with typeAdapter supplying the adapter nested in
 * SkipModel.
 */
package com.garvotia.survey.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Skip {

    public abstract Boolean getSize();

    @SerializedName("next_node") public abstract Integer getOrders();

    public static TypeAdapter<Skip> typeAdapter(Gson gson) {
        return new SkipModel.SkipAdapter(gson);
    }
}
