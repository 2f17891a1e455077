/*
 * Tip minimums given as an Integer amount and a Double percentage; MinimumTipModel's nested
 * adapter serializes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TipSettings {

    @SerializedName("minimum_tip_amount")
    public abstract Integer getMinimumTipAmount();

    /**
     * The percentage is a boxed Double, so it can hold fractional values or be null.
     */
    @SerializedName("minimum_tip_percentage")
    public abstract Double getMinimumTipPercentage();

    public static TypeAdapter<TipSettings> typeAdapter(Gson gson) {
        return new MinimumTipModel.MinimumTipAdapter(gson);
    }
}
