/*
 * Abstract sort option whose id, name, description, pretty name and value are all strings, with
 * the id and pretty name under snake_case keys; typeAdapter returns a new
 * SortOption.SortOptionAdapter for the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

abstract public class SortOption2 {

    @SerializedName("sort_id")
    public abstract String getSortId();

    public abstract String getName();

    public abstract String getDescription();

    @SerializedName("pretty_name")
    public abstract String getPrettyName();

    public abstract String getValue();

    public static TypeAdapter<SortOption2> typeAdapter(Gson gson) {
        return new SortOption.SortOptionAdapter(gson);
    }
}
