/*
 * Holds one free menu item and one free menu category, which Checkout exposes as action-messages
 * metadata; FreeMenuValue's nested adapter serializes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FreeMenu {
    @SerializedName("free_menu_items")
    public abstract FreeMenuItem getFreeMenuItems();

    @SerializedName("free_menu_category")
    public abstract FreeMenuCategory getFreeMenuCategory();

    public static TypeAdapter<FreeMenu> typeAdapter(Gson gson) {
        return new FreeMenuValue.FreeMenuAdapter(gson);
    }
}
