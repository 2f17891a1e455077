/*
 * Declares checkout deductions: a promo code total, a gift card total and the balance left after
 * deductions, all Integers, serialized via typeAdapter by the adapter nested in DeductionsBase.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class DiscountTotals {

    @SerializedName("promo_code_total")
    public abstract Integer promoCodeTotal();

    @SerializedName("gift_card_total")
    public abstract Integer giftCardTotal();

    @SerializedName("balance_after_deductions")
    public abstract Integer balanceAfterDeductions();

    public static TypeAdapter<DiscountTotals> typeAdapter(Gson gson) {
        return new DeductionsBase.DeductionsTypeAdapter(gson);
    }
}
