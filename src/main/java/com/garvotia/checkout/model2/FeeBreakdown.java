/*
 * Declares a fee split into delivery, service and tax Integers plus a list of FeeItem entries
 * under "fee_items". Its typeAdapter hook returns the adapter nested in AbstractFees.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.order.model.FeeItem;

import java.util.List;

public abstract class FeeBreakdown {

    public abstract Integer delivery();

    public abstract Integer service();

    public abstract Integer tax();

    @SerializedName("fee_items")
    public abstract List<FeeItem> feeItems();

    public static TypeAdapter<FeeBreakdown> typeAdapter(Gson gson) {
        return new AbstractFees.FeesTypeAdapter(gson);
    }
}
