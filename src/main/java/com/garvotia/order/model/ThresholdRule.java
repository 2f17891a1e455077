/*
 * Threshold rule made of a type string and an Integer threshold, listed inside OrderingInfo;
 * ThresholdModel's nested adapter serializes it.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ThresholdRule {

    @SerializedName("threshold_type")
    public abstract String getThresholdType();

    public abstract Integer getThreshold();

    public static TypeAdapter<ThresholdRule> typeAdapter(Gson gson) {
        return new ThresholdModel.ThresholdAdapter(gson);
    }
}
