/*
 * Fee model that pairs a calculated Integer amount with a fee type string; Gson handles it through
 * AmountFeeModel's nested adapter.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class FeeCalculation {

    @SerializedName("calculated_amount")
    public abstract Integer getCalculatedAmount();

    @SerializedName("fee_type")
    public abstract String getFeeType();

    public static TypeAdapter<FeeCalculation> typeAdapter(Gson gson) {
        return new AmountFeeModel.AmountFeeAdapter(gson);
    }
}
