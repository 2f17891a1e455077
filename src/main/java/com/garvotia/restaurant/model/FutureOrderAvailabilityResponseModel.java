/*
 * Holds an immutable schedule for future orders: a send time and an open flag for delivery, the
 * same pair for pickup, and a required list of order tiers. The constructor stores the four
 * nullable values as given and rejects a null tier list. Getters implement the OrderSendTimes
 * accessors. equals compares against any OrderSendTimes through them, and hashCode folds the five
 * values in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

abstract class FutureOrderAvailabilityResponseModel extends OrderSendTimes {

    /**
     * A Joda DateTime, so equals compares both the instant and the chronology including the time
     * zone. The same moment expressed in two zones does not compare equal.
     */
    private final DateTime orderSendTimeDelivery;
    private final Boolean openOrderSendTimeDelivery;
    private final DateTime orderSendTimePickup;
    private final Boolean openOrderSendTimePickup;
    /**
     * Never null after construction, so equals and hashCode use it without a null guard. An empty
     * list is allowed.
     */
    private final List<OrderTier> orderTiers;

    FutureOrderAvailabilityResponseModel(DateTime orderSendTimeDelivery, Boolean openOrderSendTimeDelivery, DateTime orderSendTimePickup, Boolean openOrderSendTimePickup, List<OrderTier> orderTiers) {
        this.orderSendTimeDelivery = orderSendTimeDelivery;
        this.openOrderSendTimeDelivery = openOrderSendTimeDelivery;
        this.orderSendTimePickup = orderSendTimePickup;
        this.openOrderSendTimePickup = openOrderSendTimePickup;
        // Only the tier list is required. Both times and both flags may be null.
        if (orderTiers == null) {
            throw new NullPointerException("Null orderTiers");
        }
        // Stored as given, not copied. Changes the caller makes later appear through getOrderTiers
        // and shift the result of hashCode.
        this.orderTiers = orderTiers;
    }

    @Override
    @SerializedName("order_send_time_delivery")
    public DateTime getOrderSendTimeDelivery() {
        return orderSendTimeDelivery;
    }

    @Override
    @SerializedName("open_order_send_time_delivery")
    public Boolean getOpenOrderSendTimeDelivery() {
        return openOrderSendTimeDelivery;
    }

    @Override
    @SerializedName("order_send_time_pickup")
    public DateTime getOrderSendTimePickup() {
        return orderSendTimePickup;
    }

    @Override
    @SerializedName("open_order_send_time_pickup")
    public Boolean getOpenOrderSendTimePickup() {
        return openOrderSendTimePickup;
    }

    @Override
    @SerializedName("order_tiers")
    public List<OrderTier> getOrderTiers() {
        return orderTiers;
    }

    @Override
    public String toString() {
        return "FutureOrderAvailabilityResponseModel{"
                + "orderSendTimeDelivery=" + orderSendTimeDelivery + ", "
                + "openOrderSendTimeDelivery=" + openOrderSendTimeDelivery + ", "
                + "orderSendTimePickup=" + orderSendTimePickup + ", "
                + "openOrderSendTimePickup=" + openOrderSendTimePickup + ", "
                + "orderTiers=" + orderTiers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderSendTimes) {
            OrderSendTimes that = (OrderSendTimes) o;
            // The four optional values use the null-safe test where null matches only null. The
            // tier list is compared with List.equals, which checks the same tiers in the same
            // order.
            return (this.orderSendTimeDelivery == null ?
                    that.getOrderSendTimeDelivery() == null : this.orderSendTimeDelivery.equals(that.getOrderSendTimeDelivery()))
                    && (this.openOrderSendTimeDelivery == null ?
                    that.getOpenOrderSendTimeDelivery() == null : this.openOrderSendTimeDelivery.equals(that.getOpenOrderSendTimeDelivery()))
                    && (this.orderSendTimePickup == null ?
                    that.getOrderSendTimePickup() == null : this.orderSendTimePickup.equals(that.getOrderSendTimePickup()))
                    && (this.openOrderSendTimePickup == null ?
                    that.getOpenOrderSendTimePickup() == null : this.openOrderSendTimePickup.equals(that.getOpenOrderSendTimePickup()))
                    && this.orderTiers.equals(that.getOrderTiers());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing in each value's hash, in declaration order, with 0
        // for the four nullable ones. The tier list's hash depends on its element order, like its
        // equals.
        int h = 1;
        h *= 1000003;
        h ^= (orderSendTimeDelivery == null) ? 0 : this.orderSendTimeDelivery.hashCode();
        h *= 1000003;
        h ^= (openOrderSendTimeDelivery == null) ? 0 : this.openOrderSendTimeDelivery.hashCode();
        h *= 1000003;
        h ^= (orderSendTimePickup == null) ? 0 : this.orderSendTimePickup.hashCode();
        h *= 1000003;
        h ^= (openOrderSendTimePickup == null) ? 0 : this.openOrderSendTimePickup.hashCode();
        h *= 1000003;
        h ^= orderTiers.hashCode();
        return h;
    }

}
