/*
 * Cart section model with a BigDecimal diner total and its line items; Gson reads it through the
 * adapter nested in AbstractLineSection.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public abstract class CartSummary {

    @SerializedName("diner_total")
    public abstract BigDecimal getDinerTotal();

    @SerializedName("line_items")
    public abstract List<LineItem> getLineItems();

    public static TypeAdapter<CartSummary> typeAdapter(Gson gson) {
        return new AbstractLineSection.LineSectionTypeAdapter(gson);
    }

}
