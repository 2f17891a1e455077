/*
 * Abstract model of a fee as a type string plus a flat Money amount. This is the fee shape that
 * FeePairValue and FeeConfigValue accept.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reads and writes this type through BaseFee.BaseFeeTypeAdapter.
 */
public abstract class FlatFee {

    public static TypeAdapter<FlatFee> createTypeAdapter(Gson gson) {
        return new BaseFee.BaseFeeTypeAdapter(gson);
    }

    @SerializedName("fee_type")
    public abstract String getFeeType();

    @SerializedName("flat_cents_value")
    public abstract Money getFlatCentsValue();
}
