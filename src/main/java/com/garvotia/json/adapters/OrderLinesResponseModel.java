/*
 * Immutable cart made of a diner total and a required list of LineItem entries, exposed through
 * Cart's accessors, with equality and hashing covering both.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class OrderLinesResponseModel extends Cart {
    private final Integer dinerTotal;
    private final List<LineItem> lineItems;

    /**
     * dinerTotal may be null but lineItems may not. The list is stored as the reference passed in,
     * so later changes to that list show through lineItems().
     */
    OrderLinesResponseModel(Integer dinerTotal, List<LineItem> lineItems) {
        this.dinerTotal = dinerTotal;
        if (lineItems == null) {
            throw new NullPointerException("Null lineItems");
        }
        this.lineItems = lineItems;
    }

    @SerializedName("diner_total")
    @Override
    public Integer dinerTotal() {
        return dinerTotal;
    }

    @SerializedName("line_items")
    @Override
    public List<LineItem> lineItems() {
        return lineItems;
    }

    @Override
    public String toString() {
        return "OrderLinesResponseModel{"
                + "dinerTotal=" + dinerTotal + ", "
                + "lineItems=" + lineItems
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any Cart can match. The line items are compared element by element in order through
        // List.equals, which calls each LineItem's equals.
        if (object instanceof Cart) {
            Cart that = (Cart) object;
            return ((this.dinerTotal == null) ? (that.dinerTotal() == null) : this.dinerTotal.equals(that.dinerTotal()))
                    && (this.lineItems.equals(that.lineItems()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with a null dinerTotal and an empty lineItems list: 1000003 ^ 0, then
        // multiplying by 1000003, wraps to -721379959. XOR with the empty list's hash of 1 then
        // gives -721379960.
        int h = 1000003;
        h ^= (this.dinerTotal == null) ? 0 : this.dinerTotal.hashCode();
        h *= 1000003;
        h ^= this.lineItems.hashCode();
        return h;
    }
}
