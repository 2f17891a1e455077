/*
 * A single cart line with ids, name, quantity, Integer prices, diner total, chosen options and
 * special instructions; AbstractLineItem's nested adapter serializes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.Option;

import java.util.List;

public abstract class LineItem {

    public abstract String getId();

    @SerializedName("menu_item_id")
    public abstract String getMenuItemId();

    public abstract String getName();

    public abstract Integer getQuantity();

    /**
     * displayPrice, unitPrice and dinerTotal are separate Integer values; nothing here derives one
     * from another, such as quantity times unit price.
     */
    @SerializedName("display_price")
    public abstract Integer getDisplayPrice();

    public abstract Integer getUnitPrice();

    @SerializedName("diner_total")
    public abstract Integer getDinerTotal();

    public abstract List<Option> getOptions();

    @SerializedName("special_instructions")
    public abstract String getSpecialInstructions();

    public static TypeAdapter<LineItem> typeAdapter(Gson gson) {
        return new AbstractLineItem.LineItemTypeAdapter(gson);
    }
}
