/*
 * Abstract checkout totals: the Cart, a Coupon list, subtotal and grand total as Integers under
 * diner_ keys, and FeeBreakdown, FeesAndTaxes, CouponSummary and ItemCount parts returned by the
 * taxes, discounts, tips and fee-details getters. typeAdapter returns
 * AbstractCheckoutTotals.CheckoutTotalsTypeAdapter, and OrderDetailValue takes its constructor
 * arguments in this getter order.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.util.List;

public abstract class OrderPricing {
    public abstract Cart getOrder();

    public abstract List<Coupon> getItems();

    @SerializedName("diner_subtotal")
    public abstract Integer getDinerSubtotal();

    public abstract FeeBreakdown getTaxes();

    public abstract FeesAndTaxes getDiscounts();

    public abstract CouponSummary getTips();

    @SerializedName("diner_grand_total")
    public abstract Integer getDinerGrandTotal();

    public abstract ItemCount getFeeDetails();

    public static TypeAdapter<OrderPricing> typeAdapter(Gson gson) {
        return new AbstractCheckoutTotals.CheckoutTotalsTypeAdapter(gson);
    }
}
