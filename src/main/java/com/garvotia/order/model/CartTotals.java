/*
 * Cart totals model that ties together the restaurant section, coupons, subtotal, fees, ordering
 * info, tip, grand total, add-ons and taxes; it is serialized through AbstractReceipt's nested
 * adapter.
 */
package com.garvotia.order.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.util.List;

public abstract class CartTotals {

    public abstract CartSummary getRestaurant();

    /**
     * This list holds Coupon values, not LineItem values; line items sit under getRestaurant().
     */
    public abstract List<Coupon> getItemsList();

    /**
     * The subtotal and the grand total are boxed Integer values, while CartSummary's diner total
     * is a BigDecimal.
     */
    @SerializedName("diner_subtotal")
    public abstract Integer getDinerSubtotal();

    public abstract FeeBreakdown getFees();

    public abstract FeesAndTaxes getOrderingInfo();

    public abstract CouponSummary getTip();

    @SerializedName("diner_grand_total")
    public abstract Integer getDinerGrandTotal();

    @SerializedName("add_ons")
    public abstract List<AddOn> getAddOns();

    public abstract ItemCount getTaxes();

    public static TypeAdapter<CartTotals> typeAdapter(Gson gson) {
        return new AbstractReceipt.ReceiptTypeAdapter(gson);
    }
}
