/*
 * Lists the kinds of autocomplete result; each carries a wire name that Gson reads from
 * @SerializedName and that toString returns unchanged.
 */
package com.garvotia.enums;

import com.google.gson.annotations.SerializedName;

public enum  AutocompleteResultType {
    @SerializedName("dishTerm") DISH_TERM("dishTerm"),
    @SerializedName("restaurant") RESTAURANT("restaurant"),
    @SerializedName("restaurantPrediction") RESTAURANT_PREDICTION("restaurantPrediction");

    private final String value;

    AutocompleteResultType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

}
