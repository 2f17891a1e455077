package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import com.garvotia.checkout.model2.Coupon;
import com.garvotia.api.models.cart.response.DonationBreakdown;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.api.models.cart.response.TaxBreakdown;
import com.garvotia.api.models.cart.response.TipBreakdown;

import java.util.List;

/**
 * Immutable price summary for an order. Only coupons is required; every other part may be null.
 */
abstract class OrderChargesResponseModel extends OrderPricing {

    OrderChargesResponseModel(
            ChargeLines lines,
            List<Coupon> coupons,
            Integer dinerSubtotal,
            FeeBreakdown fees,
            TaxBreakdown taxes,
            TipBreakdown tip,
            Integer dinerGrandTotal,
            DonationBreakdown donations) {
        this.lines = lines;
        // coupons is the only argument rejected when null, and an empty list is accepted. equals
        // and hashCode dereference coupons without a null check and rely on this guard.
        if (coupons == null) {
            throw new NullPointerException("Null coupons");
        }
        // The list is kept by reference, not copied. Later changes through the caller's reference
        // show up in getCoupons, equals and hashCode.
        this.coupons = coupons;
        this.dinerSubtotal = dinerSubtotal;
        this.fees = fees;
        this.taxes = taxes;
        this.tip = tip;
        this.dinerGrandTotal = dinerGrandTotal;
        this.donations = donations;
    }

    @Override
    public ChargeLines getLines() {
        return lines;
    }

    @Override
    public List<Coupon> getCoupons() {
        return coupons;
    }

    @SerializedName("diner_subtotal")
    @Override
    public Integer getDinerSubtotal() {
        return dinerSubtotal;
    }

    @Override
    public FeeBreakdown getFees() {
        return fees;
    }

    @Override
    public TaxBreakdown getTaxes() {
        return taxes;
    }

    @Override
    public TipBreakdown getTip() {
        return tip;
    }

    @SerializedName("diner_grand_total")
    @Override
    public Integer getDinerGrandTotal() {
        return dinerGrandTotal;
    }

    @Override
    public DonationBreakdown getDonations() {
        return donations;
    }

    @Override
    public String toString() {
        return "OrderChargesResponseModel{" +
               "lines=" + lines +
               ", coupons=" + coupons +
               ", dinerSubtotal=" + dinerSubtotal +
               ", fees=" + fees +
               ", taxes=" + taxes +
               ", tip=" + tip +
               ", dinerGrandTotal=" + dinerGrandTotal +
               ", donations=" + donations +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderPricing) {
            OrderPricing that = (OrderPricing) o;
            return (this.lines == null ? that.getLines() == null : this.lines.equals(that.getLines()))
                   && this.coupons.equals(that.getCoupons())
                   && (this.dinerSubtotal == null ? that.getDinerSubtotal() == null : this.dinerSubtotal.equals(that.getDinerSubtotal()))
                   && (this.fees == null ? that.getFees() == null : this.fees.equals(that.getFees()))
                   && (this.taxes == null ? that.getTaxes() == null : this.taxes.equals(that.getTaxes()))
                   && (this.tip == null ? that.getTip() == null : this.tip.equals(that.getTip()))
                   && (this.dinerGrandTotal == null ? that.getDinerGrandTotal() == null : this.dinerGrandTotal.equals(that.getDinerGrandTotal()))
                   && (this.donations == null ? that.getDonations() == null : this.donations.equals(that.getDonations()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (lines == null) ? 0 : lines.hashCode();
        h *= 1000003;
        // No null branch here, unlike the other fields, because the constructor guarantees a list.
        h ^= coupons.hashCode();
        h *= 1000003;
        h ^= (dinerSubtotal == null) ? 0 : dinerSubtotal.hashCode();
        h *= 1000003;
        h ^= (fees == null) ? 0 : fees.hashCode();
        h *= 1000003;
        h ^= (taxes == null) ? 0 : taxes.hashCode();
        h *= 1000003;
        h ^= (tip == null) ? 0 : tip.hashCode();
        h *= 1000003;
        h ^= (dinerGrandTotal == null) ? 0 : dinerGrandTotal.hashCode();
        h *= 1000003;
        h ^= (donations == null) ? 0 : donations.hashCode();
        return h;
    }

    private final ChargeLines lines;
    private final List<Coupon> coupons;
    private final Integer dinerSubtotal;
    private final FeeBreakdown fees;
    private final TaxBreakdown taxes;
    private final TipBreakdown tip;
    private final Integer dinerGrandTotal;
    private final DonationBreakdown donations;
}
