/*
 * Holds only a menu category id string; it is read through MenuCategoryModel's nested adapter, and
 * TipImpl extends that same model.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FreeMenuCategory {
    @SerializedName("menu_category_id")
    public abstract String getMenuCategoryId();

    public static TypeAdapter<FreeMenuCategory> typeAdapter(Gson gson) {
        return new MenuCategoryModel.MenuCategoryAdapter(gson);
    }
}
