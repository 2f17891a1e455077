package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Rating {

    public abstract String getRatingLabel();

    public abstract Double getRatingValue();

    // region Gson TypeAdapter
    public static TypeAdapter<Rating> typeAdapter(Gson gson) {
        return new Option.OptionAdapter(gson);
    }
    //endregion
}
