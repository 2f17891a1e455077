/*
 * Abstract gift card response with an entitlement id, a type, Integer remaining and initial
 * amounts, a purchaser type and the last four code characters, each given a snake_case JSON key
 * except type. Gson reads and writes it through Entitlement.EntitlementAdapter.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class GiftCardResponse {

    public static TypeAdapter<GiftCardResponse> typeAdapter(Gson gson) {
        return new Entitlement.EntitlementAdapter(gson);
    }

    @SerializedName("entitlement_id")
    public abstract String getEntitlementId();

    public abstract String getType();

    @SerializedName("amount_remaining")
    public abstract Integer getAmountRemaining();

    @SerializedName("initial_amount")
    public abstract Integer getInitialAmount();

    @SerializedName("purchaser_type")
    public abstract String getPurchaserType();

    @SerializedName("code_text_last_four")
    public abstract String getCodeTextLastFour();
}
