/*
 * Abstract view of a placed order: identifiers, diner info, restaurant name, scheduling times and
 * flags, status, fulfillment, totals, charges, menu items, payment state, action messages, order
 * number and tracking eligibility. Times are Joda DateTime values, and the charge and tracking
 * parts use ChargeBreakdown and Eligibility from this package.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.checkout.model2.FulfillmentInfo;
import com.garvotia.checkout.model2.MediaItem2;
import com.garvotia.order.types.CompletionState;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public abstract class Order {

    /**
     * key, restaurantName, status, totals, charges, menuItems and payment have no SerializedName,
     * unlike the other twelve accessors.
     */
    public abstract String key();

    @SerializedName("group_id")
    public abstract String groupId();

    @SerializedName("diner_info")
    public abstract DinerInfo dinerInfo();

    public abstract String restaurantName();

    /**
     * when_for, start_time and time_placed are three separate DateTime values, held alongside the
     * scheduled and asap flags.
     */
    @SerializedName("when_for")
    public abstract DateTime whenFor();

    @SerializedName("scheduled")
    public abstract Boolean scheduled();

    @SerializedName("start_time")
    public abstract DateTime startTime();

    @SerializedName("time_placed")
    public abstract DateTime timePlaced();

    @SerializedName("asap")
    public abstract Boolean asap();

    public abstract String status();

    @SerializedName("fulfillment_info")
    public abstract FulfillmentInfo fulfillmentInfo();

    public abstract OrderPricing totals();

    public abstract ChargeBreakdown charges();

    public abstract List<MediaItem2> menuItems();

    public abstract CompletionState payment();

    @SerializedName("action_messages")
    public abstract Map<String,String> actionMessages();

    @SerializedName("group")
    public abstract Boolean group();

    @SerializedName("order_number")
    public abstract String orderNumber();

    /**
     * The order_tracking value is an Eligibility, a single boolean flag, rather than a list of
     * tracking events.
     */
    @SerializedName("order_tracking")
    public abstract Eligibility orderTracking();

    public static TypeAdapter<Order> typeAdapter(Gson gson) {
        return new OrderBase.OrderAdapter(gson);
    }
}
