/*
 * Declares an abstract menu item read as an id and a name, and supplies its Gson adapter from
 * MenuItemValue.
 */
package com.garvotia.review.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class MenuItem2 {

    public static TypeAdapter<MenuItem2> createTypeAdapter(Gson gson) {
        return new MenuItemValue.MenuItemTypeAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

}
