/*
 * Abstract view of one line item: name, menu item id, size, quantity, unit price, diner total,
 * options, special instructions and a price typed as MediaItem2. Three of these carry explicit
 * snake_case JSON keys, and typeAdapter returns the Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.checkout.model2.Option;

import java.util.List;

public abstract class LineItem {
    public abstract String name();

    @SerializedName("menu_item_id")
    public abstract String menuItemId();

    public abstract String size();

    public abstract Integer quantity();

    public abstract Integer unitPrice();

    @SerializedName("diner_total")
    public abstract Integer dinerTotal();

    public abstract List<Option> options();

    @SerializedName("special_instructions")
    public abstract String specialInstructions();

    public abstract MediaItem2 price();

    public static TypeAdapter<LineItem> typeAdapter(Gson gson) {
        return new AbstractCartItem.CartItemTypeAdapter(gson);
    }
}
