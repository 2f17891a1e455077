/*
 * Abstract model of one price bucket: an order price in cents and buffer minutes. Only the buffer
 * minutes name a key. OrderPriceBuckets holds the list.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PriceBucket {

    /**
     * Gson reads and writes this type through BufferAmountValue.BufferAmountAdapter.
     */
    public static TypeAdapter<PriceBucket> createTypeAdapter(Gson gson) {
        return new BufferAmountValue.BufferAmountAdapter(gson);
    }

    public abstract Integer getOrderPriceInCents();

    @SerializedName("buffer_minutes")
    public abstract Integer getBufferMinutes();
}
