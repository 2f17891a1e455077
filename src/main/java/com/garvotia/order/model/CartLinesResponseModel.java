/*
 * Holds a cart's line items and their total. lineItems is required to be non-null and dinerTotal
 * may be null. equals and hashCode compare both fields through CartSummary accessors.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

abstract class CartLinesResponseModel extends CartSummary {
    /**
     * Comparison uses BigDecimal.equals, which counts scale, so totals of 1.0 and 1.00 are not
     * equal here.
     */
    private final BigDecimal dinerTotal;
    private final List<LineItem> lineItems;

    CartLinesResponseModel(
            BigDecimal dinerTotal,
            List<LineItem> lineItems) {
        this.dinerTotal = dinerTotal;
        // lineItems is required because equals and hashCode use it without a null guard.
        if (lineItems == null) {
            throw new NullPointerException("Null lineItems");
        }
        this.lineItems = lineItems;
    }

    @SerializedName("diner_total")
    @Override
    public BigDecimal getDinerTotal() {
        return dinerTotal;
    }

    @SerializedName("line_items")
    @Override
    public List<LineItem> getLineItems() {
        return lineItems;
    }

    @Override
    public String toString() {
        return "CartLinesResponseModel{"
                + "dinerTotal=" + dinerTotal + ", "
                + "lineItems=" + lineItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CartSummary with matching values is equal; null returns false.
        if (o instanceof CartSummary) {
            CartSummary that = (CartSummary) o;
            return ((this.dinerTotal == null) ? (that.getDinerTotal() == null) : this.dinerTotal.equals(that.getDinerTotal()))
                    && (this.lineItems.equals(that.getLineItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With a null total and an empty list (hash 1), the steps give 1000003, then 1000003 again
        // after XOR 0, then 1000003 squared wrapped to int (-721379959), and finally -721379960
        // after XOR 1.
        int h = 1;
        h *= 1000003;
        h ^= (this.dinerTotal == null) ? 0 : this.dinerTotal.hashCode();
        h *= 1000003;
        h ^= this.lineItems.hashCode();
        return h;
    }
}
