package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * One fee line of an order's charges: its amount in cents, group, type, id and name.
 */
public abstract class FeeItem {
    @SerializedName("calculated_amount")
    public abstract Integer getCalculatedAmount();

    public abstract String getGroup();

    public abstract String getType();

    public abstract String getId();

    public abstract String getName();

    public static TypeAdapter<FeeItem> typeAdapter(Gson gson) {
        return new AmountItemModel.AmountItemAdapter(gson);
    }
}
