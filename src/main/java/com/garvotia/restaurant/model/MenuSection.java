/*
 * Abstract model of one menu section: an id, a name, a diner description and a list of MenuItem
 * entries. RestaurantValue takes a list of these sections, which forms the chain restaurant,
 * section, item, choice group, option.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MenuSection {

    /**
     * Gson reads and writes this type through BaseMenuSection.BaseMenuSectionTypeAdapter.
     */
    public static TypeAdapter<MenuSection> createTypeAdapter(Gson gson) {
        return new BaseMenuSection.BaseMenuSectionTypeAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

    @SerializedName("menu_item_list")
    public abstract List<MenuItem> getMenuItems();

    @SerializedName("diner_description")
    public abstract String getDinerDescription();
}
