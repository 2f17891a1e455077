/*
 * Abstract model pairing an amount with a tip payment type, whose typeAdapter factory gives Gson a
 * new Amount.AmountAdapter built from the passed Gson on each call.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.garvotia.checkout.model.TipPaymentType;

abstract public class CouponSummary {

    public abstract Integer getAmount();

    public abstract TipPaymentType getCoupon();

    public static TypeAdapter<CouponSummary> typeAdapter(Gson gson) {
        return new Amount.AmountAdapter(gson);
    }
}
