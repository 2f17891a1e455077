/*
 * Abstract option with a name, a description, an integer price, a list of sub-options and a list
 * of child options of its own type, so options can nest; typeAdapter returns a new
 * MenuOptionModel.MenuOptionTypeAdapter.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract public class Option {

    public abstract String getName();

    public abstract String getDescription();

    public abstract Integer getPrice();

    @SerializedName("sub_options")
    public abstract List<SubOption> getSubOptions();

    @SerializedName("child_options")
    public abstract List<Option> getChildOptions();

    public static TypeAdapter<Option> typeAdapter(Gson gson) {
        return new MenuOptionModel.MenuOptionTypeAdapter(gson);
    }
}
