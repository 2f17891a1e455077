/*
 * Abstract fee summary with total, delivery, service and tax amounts plus a list of per-item fee
 * calculations under the JSON key fee_tax_items; typeAdapter returns a new
 * FeeSummary.FeeSummaryAdapter for the given Gson.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.order.model.FeeCalculation;

import java.util.List;

abstract public class FeesAndTaxes {
    public abstract Integer getTotal();

    public abstract Integer getDelivery();

    public abstract Integer getService();

    public abstract Integer getTax();

    @SerializedName("fee_tax_items")
    public abstract List<FeeCalculation> getFeeTaxItems();

    public static TypeAdapter<FeesAndTaxes> typeAdapter(Gson gson){
        return new FeeSummary.FeeSummaryAdapter(gson);
    }
}
