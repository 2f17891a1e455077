/*
 * Abstract model wrapping the list of PriceBucket entries under "order_price_bucket_list".
 * Adapters come from OrderPriceBucketsValue.OrderPriceBucketsAdapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class OrderPriceBuckets {

    public static TypeAdapter<OrderPriceBuckets> createTypeAdapter(Gson gson) {
        return new OrderPriceBucketsValue.OrderPriceBucketsAdapter(gson);
    }

    @SerializedName("order_price_bucket_list")
    public abstract List<PriceBucket> getOrderPriceBuckets();
}
