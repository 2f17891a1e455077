/*
 * Abstract sub-option with a name, a description and an integer price; typeAdapter returns a new
 * SubOptionModel.SubOptionTypeAdapter for the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

abstract public class SubOption {

    public abstract String getName();

    public abstract String getDescription();

    public abstract Integer getPrice();

    public static TypeAdapter<SubOption> typeAdapter(Gson gson) {
        return new SubOptionModel.SubOptionTypeAdapter(gson);
    }
}
