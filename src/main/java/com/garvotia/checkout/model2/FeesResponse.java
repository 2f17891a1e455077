/*
 * Holds three nullable fee amounts and a required list of fee items behind the FeeBreakdown
 * accessors, with toString, equals and hashCode. The accessors read the fields one name along:
 * delivery() returns total, service() returns delivery and tax() returns service. equals pairs the
 * fields with those same accessors.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;
import com.garvotia.order.model.FeeItem;

import java.util.List;

abstract class FeesResponse extends FeeBreakdown {

    private final Integer total;
    private final Integer delivery;
    private final Integer service;
    private final List<FeeItem> feeItems;

    FeesResponse(Integer total, Integer delivery, Integer service, List<FeeItem> feeItems) {
        this.total = total;
        this.delivery = delivery;
        this.service = service;
        // feeItems is the only required value, and a null list throws NullPointerException here,
        // which lets equals and hashCode call methods on it without a null check.
        if (feeItems == null) {
            throw new NullPointerException("Null feeItems");
        }
        // The list reference is kept as given, so later changes to the caller's list show through
        // feeItems().
        this.feeItems = feeItems;
    }

    @Override
    public Integer delivery() {
        return total;
    }

    @Override
    public Integer service() {
        return delivery;
    }

    @Override
    public Integer tax() {
        return service;
    }

    @SerializedName("fee_items")
    @Override
    public List<FeeItem> feeItems() {
        return feeItems;
    }

    @Override
    public String toString() {
        return "FeesResponseModel{"
                + "total=" + total + ", "
                + "delivery=" + delivery + ", "
                + "service=" + service + ", "
                + "feeItems=" + feeItems
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeeBreakdown) {
            FeeBreakdown that = (FeeBreakdown) o;
            // The three amounts tolerate null on both sides, while feeItems is compared with
            // List.equals, which depends on element order and on each element's equals.
            return ((this.total == null) ? (that.delivery() == null) : this.total.equals(that.delivery()))
                    && ((this.delivery == null) ? (that.service() == null) : this.delivery.equals(that.service()))
                    && ((this.service == null) ? (that.tax() == null) : this.service.equals(that.tax()))
                    && this.feeItems.equals(that.feeItems());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (total == null) ? 0 : this.total.hashCode();
        h *= 1000003;
        h ^= (delivery == null) ? 0 : this.delivery.hashCode();
        h *= 1000003;
        h ^= (service == null) ? 0 : this.service.hashCode();
        h *= 1000003;
        // There is no null branch here because the constructor rejects a null list.
        h ^= this.feeItems.hashCode();
        return h;
    }
}
