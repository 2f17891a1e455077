/*
 * Holds an integer amount, exposed as getOrderPriceInCents, and a buffer of minutes for a
 * PriceBucket. Both values may be null. equals accepts any PriceBucket, and hashCode combines the
 * two values in order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class OrderPriceBucketResponseModel extends PriceBucket {

    /**
     * This field is returned by getOrderPriceInCents and printed under the label amount. A reader
     * searching for either name needs to know the other.
     */
    private final Integer amount;
    private final Integer bufferMinutes;

    OrderPriceBucketResponseModel(Integer amount, Integer bufferMinutes) {
        this.amount = amount;
        this.bufferMinutes = bufferMinutes;
    }

    @Override
    public Integer getOrderPriceInCents() {
        return amount;
    }

    @Override
    @SerializedName(value = "buffer_minutes")
    public Integer getBufferMinutes() {
        return bufferMinutes;
    }

    @Override
    public String toString() {
        return "OrderPriceBucketResponseModel{" +
            "amount=" + amount + ", " +
            "bufferMinutes=" + bufferMinutes +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The other bucket's getOrderPriceInCents is compared with this object's amount.
        // Integer.equals compares values, so two buckets that both hold 500 match even if they are
        // separate Integer objects.
        if (o instanceof PriceBucket) {
            PriceBucket that = (PriceBucket) o;
            return ((this.amount == null) ? (that.getOrderPriceInCents() == null) : this.amount.equals(that.getOrderPriceInCents()))
                && ((this.bufferMinutes == null) ? (that.getBufferMinutes() == null) : this.bufferMinutes.equals(that.getBufferMinutes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode is the value itself. An amount of 5 makes the first step 1000003 ^ 5 =
        // 1000006 before the second multiply folds in bufferMinutes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (amount == null) ? 0 : amount.hashCode();
        h$ *= 1000003;
        h$ ^= (bufferMinutes == null) ? 0 : bufferMinutes.hashCode();
        return h$;
    }

}
