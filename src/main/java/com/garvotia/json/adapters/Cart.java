/*
 * Abstract view of a cart: a diner total and a list of line items under fixed snake_case JSON
 * keys, whose Gson adapter comes from typeAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class Cart {
    @SerializedName("diner_total")
    public abstract Integer dinerTotal();

    @SerializedName("line_items")
    public abstract List<LineItem> lineItems();

    public static TypeAdapter<Cart> typeAdapter(Gson gson) {
        return new DinerBillBase.DinerBillAdapter(gson);
    }
}
