/*
 * Abstract model of an order-minimum rule: an id, a name, a quantity, an Integer minimum in cents,
 * and String ids for a menu category and a menu item.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes this type through PriceRuleBase.PriceRuleTypeAdapter.
 */
public abstract class ItemOrderMinimum {

    public static TypeAdapter<ItemOrderMinimum> createTypeAdapter(Gson gson) {
        return new PriceRuleBase.PriceRuleTypeAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract Integer getQuantity();

    /**
     * Whole cents, so 1500 means 15.00 currency units.
     */
    @SerializedName("order_minimum_in_cents")
    public abstract Integer getOrderMinimumInCents();

    @SerializedName("menu_category_id")
    public abstract String getMenuCategoryId();

    @SerializedName("menu_item_id")
    public abstract String getMenuItemId();
}
