/*
 * Wraps a single non-null list of price buckets and returns it as the OrderPriceBuckets list.
 * equals and hashCode both come down entirely to the list's own equals and hashCode.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class OrderThresholdsResponseModel extends OrderPriceBuckets {

    private final List<PriceBucket> orderPriceBuckets;

    OrderThresholdsResponseModel(List<PriceBucket> orderPriceBuckets) {
        // Rejecting null here is what allows equals and hashCode to call the list's methods
        // without any guard.
        if (orderPriceBuckets == null) {
            throw new NullPointerException("Null orderPriceBuckets");
        }
        this.orderPriceBuckets = orderPriceBuckets;
    }

    @Override
    @SerializedName(value = "order_price_bucket_list")
    public List<PriceBucket> getOrderPriceBuckets() {
        return orderPriceBuckets;
    }

    @Override
    public String toString() {
        return "OrderThresholdsResponseModel{" +
            "orderPriceBuckets=" + orderPriceBuckets +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Under List.equals, the buckets must be equal pairwise and in the same order. Each pair
        // is judged by the bucket's own equals.
        if (o instanceof OrderPriceBuckets) {
            OrderPriceBuckets that = (OrderPriceBuckets) o;
            return (this.orderPriceBuckets.equals(that.getOrderPriceBuckets()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1 under the List contract, so an instance with no buckets hashes
        // to 1000003 ^ 1 = 1000002.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= orderPriceBuckets.hashCode();
        return h$;
    }

}
