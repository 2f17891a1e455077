/*
 * Holds only a menu item id string; Gson uses MenuItemModel's nested adapter, the same base that
 * RestaurantImpl extends.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FreeMenuItem {
    @SerializedName("menu_item_id")
    public abstract String getMenuItemId();

    public static TypeAdapter<FreeMenuItem> typeAdapter(Gson gson) {
        return new MenuItemModel.MenuItemAdapter(gson);
    }
}
