/*
 * Holds the money breakdown of a cart as nine final fields, read through CartTotals accessors.
 * Only coupons and addOns are required to be non-null; the other seven may be null. equals accepts
 * any CartTotals and compares through its accessors. hashCode folds in the same nine fields in the
 * same order and leaves out the null guard only for the two required lists.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.CouponSummary;
import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.ItemCount;

import java.util.List;

/**
 * The constructor is package-private on an abstract class, so only a subclass in this package can
 * create one.
 */
abstract class CartChargesResponseModel extends CartTotals {
    /**
     * Backs getRestaurant. A CartLinesResponseModel, which extends CartSummary, fits here.
     */
    private final CartSummary lines;
    private final List<Coupon> coupons;
    /**
     * May be null; equals treats two nulls as equal.
     */
    private final Integer dinerSubtotal;
    private final FeeBreakdown fees;
    /**
     * Backs getOrderingInfo, not getTaxes.
     */
    private final FeesAndTaxes taxes;
    private final CouponSummary tip;
    private final Integer dinerGrandTotal;
    private final List<AddOn> addOns;
    /**
     * Backs getTaxes; toString prints it as "donations".
     */
    private final ItemCount donations;

    CartChargesResponseModel(
            CartSummary lines,
            List<Coupon> coupons,
            Integer dinerSubtotal,
            FeeBreakdown fees,
            FeesAndTaxes taxes,
            CouponSummary tip,
            Integer dinerGrandTotal,
            List<AddOn> addOns,
            ItemCount donations) {
        this.lines = lines;
        // coupons is required because equals and hashCode call methods on it without a null guard.
        // An empty list passes.
        if (coupons == null) {
            throw new NullPointerException("Null coupons");
        }
        this.coupons = coupons;
        this.dinerSubtotal = dinerSubtotal;
        this.fees = fees;
        this.taxes = taxes;
        this.tip = tip;
        this.dinerGrandTotal = dinerGrandTotal;
        // addOns is the second required list, for the same reason.
        if (addOns == null) {
            throw new NullPointerException("Null addOns");
        }
        this.addOns = addOns;
        this.donations = donations;
    }

    @Override
    public CartSummary getRestaurant() {
        return lines;
    }

    @Override
    public List<Coupon> getItemsList() {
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

    /**
     * Returns the value passed as the taxes argument.
     */
    @Override
    public FeesAndTaxes getOrderingInfo() {
        return taxes;
    }

    @Override
    public CouponSummary getTip() {
        return tip;
    }

    @SerializedName("diner_grand_total")
    @Override
    public Integer getDinerGrandTotal() {
        return dinerGrandTotal;
    }

    @SerializedName("add_ons")
    @Override
    public List<AddOn> getAddOns() {
        return addOns;
    }

    /**
     * Returns the value passed as the donations argument.
     */
    @Override
    public ItemCount getTaxes() {
        return donations;
    }

    /**
     * Prints field names, so a value read through getTaxes appears as "donations=".
     */
    @Override
    public String toString() {
        return "CartChargesResponseModel{"
                + "lines=" + lines + ", "
                + "coupons=" + coupons + ", "
                + "dinerSubtotal=" + dinerSubtotal + ", "
                + "fees=" + fees + ", "
                + "taxes=" + taxes + ", "
                + "tip=" + tip + ", "
                + "dinerGrandTotal=" + dinerGrandTotal + ", "
                + "addOns=" + addOns + ", "
                + "donations=" + donations
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matching is against CartTotals, so any implementation reporting the same nine values is
        // equal. Null fails instanceof and returns false.
        if (o instanceof CartTotals) {
            CartTotals that = (CartTotals) o;
            // Each field is compared with the accessor that returns it, such as taxes with
            // getOrderingInfo and donations with getTaxes. Keeping these pairs matched is what
            // keeps equals consistent with the getters.
            return ((this.lines == null) ? (that.getRestaurant() == null) : this.lines.equals(that.getRestaurant()))
                    && (this.coupons.equals(that.getItemsList()))
                    && ((this.dinerSubtotal == null) ? (that.getDinerSubtotal() == null) : this.dinerSubtotal.equals(that.getDinerSubtotal()))
                    && ((this.fees == null) ? (that.getFees() == null) : this.fees.equals(that.getFees()))
                    && ((this.taxes == null) ? (that.getOrderingInfo() == null) : this.taxes.equals(that.getOrderingInfo()))
                    && ((this.tip == null) ? (that.getTip() == null) : this.tip.equals(that.getTip()))
                    && ((this.dinerGrandTotal == null) ? (that.getDinerGrandTotal() == null) : this.dinerGrandTotal.equals(that.getDinerGrandTotal()))
                    && (this.addOns.equals(that.getAddOns()))
                    && ((this.donations == null) ? (that.getTaxes() == null) : this.donations.equals(that.getTaxes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This is the same multiply-by-1000003-then-XOR fold used across these models, with null
        // fields adding 0. coupons and addOns are hashed unguarded because the constructor ensures
        // they are present.
        int h = 1;
        h *= 1000003;
        h ^= (this.lines == null) ? 0 : this.lines.hashCode();
        h *= 1000003;
        h ^= this.coupons.hashCode();
        h *= 1000003;
        h ^= (this.dinerSubtotal == null) ? 0 : this.dinerSubtotal.hashCode();
        h *= 1000003;
        h ^= (this.fees == null) ? 0 : this.fees.hashCode();
        h *= 1000003;
        h ^= (this.taxes == null) ? 0 : this.taxes.hashCode();
        h *= 1000003;
        h ^= (this.tip == null) ? 0 : this.tip.hashCode();
        h *= 1000003;
        h ^= (this.dinerGrandTotal == null) ? 0 : this.dinerGrandTotal.hashCode();
        h *= 1000003;
        h ^= this.addOns.hashCode();
        h *= 1000003;
        h ^= (this.donations == null) ? 0 : this.donations.hashCode();
        return h;
    }
}
