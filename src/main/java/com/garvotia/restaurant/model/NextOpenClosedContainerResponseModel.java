/*
 * Holds the next delivery and pickup times, the next order-send cutoff for each of those two
 * channels, and a list of order tiers. It returns them through the DeliveryTimes getters. Only the
 * tier list is checked for null at construction, so any of the four times may be null. equals
 * accepts any DeliveryTimes and compares the fields through its getters, and hashCode combines the
 * same five fields in order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

abstract class NextOpenClosedContainerResponseModel extends DeliveryTimes {

    /**
     * These are Joda DateTime values. A DateTime carries a chronology and time zone as well as an
     * instant, and that matters when objects are compared.
     */
    private final DateTime nextDeliveryTime;
    private final DateTime nextPickupTime;
    private final DateTime nextCutoffOrderSendTimeDelivery;
    private final DateTime nextCutoffOrderSendTimePickup;
    /**
     * This list is never null after construction, and it holds the caller's own list reference.
     * Any later changes to that list show up in equals and hashCode.
     */
    private final List<OrderTier> orderTiers;

    NextOpenClosedContainerResponseModel(DateTime nextDeliveryTime, DateTime nextPickupTime, DateTime nextCutoffOrderSendTimeDelivery, DateTime nextCutoffOrderSendTimePickup, List<OrderTier> orderTiers) {
        this.nextDeliveryTime = nextDeliveryTime;
        this.nextPickupTime = nextPickupTime;
        this.nextCutoffOrderSendTimeDelivery = nextCutoffOrderSendTimeDelivery;
        this.nextCutoffOrderSendTimePickup = nextCutoffOrderSendTimePickup;
        // The null check comes before the assignment, so a failed construction leaves no partially
        // built object.
        if (orderTiers == null) {
            throw new NullPointerException("Null orderTiers");
        }
        this.orderTiers = orderTiers;
    }

    @Override
    @SerializedName(value = "next_delivery_time")
    public DateTime getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    @Override
    @SerializedName(value = "next_pickup_time")
    public DateTime getNextPickupTime() {
        return nextPickupTime;
    }

    @Override
    @SerializedName(value = "next_cutoff_order_send_time_delivery")
    public DateTime getNextCutoffOrderSendTimeDelivery() {
        return nextCutoffOrderSendTimeDelivery;
    }

    @Override
    @SerializedName(value = "next_cutoff_order_send_time_pickup")
    public DateTime getNextCutoffOrderSendTimePickup() {
        return nextCutoffOrderSendTimePickup;
    }

    @Override
    @SerializedName(value = "order_tiers")
    public List<OrderTier> getOrderTiers() {
        return orderTiers;
    }

    @Override
    public String toString() {
        return "NextOpenClosedContainerResponseModel{" +
            "nextDeliveryTime=" + nextDeliveryTime + ", " +
            "nextPickupTime=" + nextPickupTime + ", " +
            "nextCutoffOrderSendTimeDelivery=" + nextCutoffOrderSendTimeDelivery + ", " +
            "nextCutoffOrderSendTimePickup=" + nextCutoffOrderSendTimePickup + ", " +
            "orderTiers=" + orderTiers +
            "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Joda's DateTime.equals compares both the instant and the chronology. Two times for the
        // same moment, one in UTC and one in another zone, make the objects unequal. The tier
        // lists must hold equal tiers in the same order.
        if (o instanceof DeliveryTimes) {
            DeliveryTimes that = (DeliveryTimes) o;
            return ((this.nextDeliveryTime == null) ? (that.getNextDeliveryTime() == null) : this.nextDeliveryTime.equals(that.getNextDeliveryTime()))
                && ((this.nextPickupTime == null) ? (that.getNextPickupTime() == null) : this.nextPickupTime.equals(that.getNextPickupTime()))
                && ((this.nextCutoffOrderSendTimeDelivery == null) ? (that.getNextCutoffOrderSendTimeDelivery() == null) : this.nextCutoffOrderSendTimeDelivery.equals(that.getNextCutoffOrderSendTimeDelivery()))
                && ((this.nextCutoffOrderSendTimePickup == null) ? (that.getNextCutoffOrderSendTimePickup() == null) : this.nextCutoffOrderSendTimePickup.equals(that.getNextCutoffOrderSendTimePickup()))
                && (this.orderTiers.equals(that.getOrderTiers()));
        }
        return false;
    }

    /**
     * The time fields contribute 0 when null. The list is hashed directly, with no null guard,
     * because the constructor has already rejected a null list.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (nextDeliveryTime == null) ? 0 : nextDeliveryTime.hashCode();
        h$ *= 1000003;
        h$ ^= (nextPickupTime == null) ? 0 : nextPickupTime.hashCode();
        h$ *= 1000003;
        h$ ^= (nextCutoffOrderSendTimeDelivery == null) ? 0 : nextCutoffOrderSendTimeDelivery.hashCode();
        h$ *= 1000003;
        h$ ^= (nextCutoffOrderSendTimePickup == null) ? 0 : nextCutoffOrderSendTimePickup.hashCode();
        h$ *= 1000003;
        h$ ^= orderTiers.hashCode();
        return h$;
    }

}
