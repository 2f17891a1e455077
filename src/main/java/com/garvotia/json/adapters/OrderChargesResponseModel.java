/*
 * Immutable pricing snapshot that ties a Cart, a coupon list, subtotal and grand total amounts and
 * several summary objects to OrderPricing's getters. Only the coupon list is required: the
 * constructor rejects null there, and equals and hashCode rely on that by using it without a null
 * check. Several getters return fields with different names: getTaxes returns fees, getDiscounts
 * returns taxes, getTips returns tip and getFeeDetails returns donations. equals follows the same
 * pairing when it reads the other object.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import com.garvotia.checkout.model2.Coupon;
import com.garvotia.checkout.model2.ItemCount;
import com.garvotia.checkout.model2.FeeBreakdown;
import com.garvotia.checkout.model2.FeesAndTaxes;
import com.garvotia.checkout.model2.CouponSummary;

import java.util.List;

abstract class OrderChargesResponseModel extends OrderPricing {

    OrderChargesResponseModel(
            Cart lines,
            List<Coupon> coupons,
            Integer dinerSubtotal,
            FeeBreakdown fees,
            FeesAndTaxes taxes,
            CouponSummary tip,
            Integer dinerGrandTotal,
            ItemCount donations) {
        this.lines = lines;
        // Throws a NullPointerException with the message Null coupons before any field is set,
        // while an empty list is accepted. The list is stored by reference, so if the caller later
        // changes that same list, getItems, equals and hashCode all see the change.
        if (coupons == null) {
            throw new NullPointerException("Null coupons");
        }
        this.coupons = coupons;
        this.dinerSubtotal = dinerSubtotal;
        this.fees = fees;
        this.taxes = taxes;
        this.tip = tip;
        this.dinerGrandTotal = dinerGrandTotal;
        this.donations = donations;
    }

    /**
     * getOrder returns the Cart held in the field lines.
     */
    @Override
    public Cart getOrder() {
        return lines;
    }

    @Override
    public List<Coupon> getItems() {
        return coupons;
    }

    @SerializedName("diner_subtotal")
    @Override
    public Integer getDinerSubtotal() {
        return dinerSubtotal;
    }

    @Override
    public FeeBreakdown getTaxes() {
        return fees;
    }

    @Override
    public FeesAndTaxes getDiscounts() {
        return taxes;
    }

    @Override
    public CouponSummary getTips() {
        return tip;
    }

    @SerializedName("diner_grand_total")
    @Override
    public Integer getDinerGrandTotal() {
        return dinerGrandTotal;
    }

    @Override
    public ItemCount getFeeDetails() {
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
            // The coupon clause uses List equality, so both lists need equal coupons in the same
            // order. If the other object returns a null list, this clause is simply false.
            return (this.lines == null ? that.getOrder() == null : this.lines.equals(that.getOrder()))
                   && this.coupons.equals(that.getItems())
                   && (this.dinerSubtotal == null ? that.getDinerSubtotal() == null : this.dinerSubtotal.equals(that.getDinerSubtotal()))
                   && (this.fees == null ? that.getTaxes() == null : this.fees.equals(that.getTaxes()))
                   && (this.taxes == null ? that.getDiscounts() == null : this.taxes.equals(that.getDiscounts()))
                   && (this.tip == null ? that.getTips() == null : this.tip.equals(that.getTips()))
                   && (this.dinerGrandTotal == null ? that.getDinerGrandTotal() == null : this.dinerGrandTotal.equals(that.getDinerGrandTotal()))
                   && (this.donations == null ? that.getFeeDetails() == null : this.donations.equals(that.getFeeDetails()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // coupons is hashed without a null guard because the constructor ensures it is non-null.
        // By List's hash rule an empty list hashes to 1, so even an empty list changes the result.
        int h = 1;
        h *= 1000003;
        h ^= (lines == null) ? 0 : lines.hashCode();
        h *= 1000003;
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

    /**
     * The two money amounts are Integer values with no unit fixed here. dinerGrandTotal is stored
     * as given and is not derived from the subtotal or the other parts.
     */
    private final Cart lines;
    private final List<Coupon> coupons;
    private final Integer dinerSubtotal;
    private final FeeBreakdown fees;
    private final FeesAndTaxes taxes;
    private final CouponSummary tip;
    private final Integer dinerGrandTotal;
    private final ItemCount donations;
}
