/*
 * Immutable group of charge items with an Integer total, exposed through ChargeBreakdown's count()
 * and items(). The list is required and the total is optional.
 */
package com.garvotia.json.adapters;

import java.util.List;

abstract class OrderPaymentsResponseModel extends ChargeBreakdown {
    private final Integer total;
    private final List<ChargeItem> payments;

    /**
     * total is not checked against the list, so count() can differ from the number of items in
     * items().
     */
    OrderPaymentsResponseModel(Integer total, List<ChargeItem> payments) {
        this.total = total;
        if (payments == null) {
            throw new NullPointerException("Null payments");
        }
        this.payments = payments;
    }

    @Override
    public Integer count() {
        return total;
    }

    @Override
    public List<ChargeItem> items() {
        return payments;
    }

    @Override
    public String toString() {
        return "OrderPaymentsResponseModel{"
                + "total=" + total + ", "
                + "payments=" + payments
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any ChargeBreakdown can match. The item lists must hold equal ChargeItems in the same
        // order.
        if (object instanceof ChargeBreakdown) {
            ChargeBreakdown that = (ChargeBreakdown) object;
            return ((this.total == null) ? (that.count() == null) : this.total.equals(that.count()))
                    && (this.payments.equals(that.items()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty payments list with a null total hashes to -721379960, the same as an empty
        // OrderLinesResponseModel. Both mix the same seed, a 0 and an empty list's hash of 1.
        int h = 1000003;
        h ^= (this.total == null) ? 0 : this.total.hashCode();
        h *= 1000003;
        h ^= this.payments.hashCode();
        return h;
    }
}
