/*
 * Holds one order tier: a threshold type string, a threshold, extra prep minutes, and four Joda
 * times. The four times are the next order-send time and the next ready time, each for delivery
 * and for pickup. All seven values may be null and are set once, and the getters return them
 * through OrderTier. equals accepts any OrderTier and compares the seven values through its
 * getters, and hashCode combines them in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class OrderTierResponseModel extends OrderTier {

    /**
     * The threshold type is a free-form string that this class does not validate. Matching is
     * case-sensitive, so two types that differ only in letter case make tiers unequal.
     */
    private final String thresholdType;
    /**
     * Both Integer fields compare by value through Integer.equals. A null threshold matches only
     * another null.
     */
    private final Integer threshold;
    private final Integer additionalPrepTimeMinutes;
    /**
     * The four time fields share a type, so when they are compared, both the instant and the zone
     * or chronology of each DateTime must match.
     */
    private final DateTime nextOrderSendTimeDelivery;
    private final DateTime nextOrderSendTimePickup;
    private final DateTime nextDeliveryTime;
    private final DateTime nextPickupTime;

    /**
     * The four DateTime parameters come in the order send-delivery, send-pickup, delivery, pickup.
     * Swapping any two of them compiles but stores the times in the wrong fields.
     */
    OrderTierResponseModel(String thresholdType, Integer threshold, Integer additionalPrepTimeMinutes, DateTime nextOrderSendTimeDelivery, DateTime nextOrderSendTimePickup, DateTime nextDeliveryTime, DateTime nextPickupTime) {
        this.thresholdType = thresholdType;
        this.threshold = threshold;
        this.additionalPrepTimeMinutes = additionalPrepTimeMinutes;
        this.nextOrderSendTimeDelivery = nextOrderSendTimeDelivery;
        this.nextOrderSendTimePickup = nextOrderSendTimePickup;
        this.nextDeliveryTime = nextDeliveryTime;
        this.nextPickupTime = nextPickupTime;
    }

    @Override
    @SerializedName(value = "threshold_type")
    public String getThresholdType() {
        return thresholdType;
    }

    @Override
    public Integer getThreshold() {
        return threshold;
    }

    @Override
    @SerializedName(value = "additional_prep_time_minutes")
    public Integer getAdditionalPrepTimeMinutes() {
        return additionalPrepTimeMinutes;
    }

    @Override
    @SerializedName(value = "next_order_send_time_delivery")
    public DateTime getNextOrderSendTimeDelivery() {
        return nextOrderSendTimeDelivery;
    }

    @Override
    @SerializedName(value = "next_order_send_time_pickup")
    public DateTime getNextOrderSendTimePickup() {
        return nextOrderSendTimePickup;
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
    public String toString() {
        return "OrderTierResponseModel{" +
            "thresholdType=" + thresholdType + ", " +
            "threshold=" + threshold + ", " +
            "additionalPrepTimeMinutes=" + additionalPrepTimeMinutes + ", " +
            "nextOrderSendTimeDelivery=" + nextOrderSendTimeDelivery + ", " +
            "nextOrderSendTimePickup=" + nextOrderSendTimePickup + ", " +
            "nextDeliveryTime=" + nextDeliveryTime + ", " +
            "nextPickupTime=" + nextPickupTime +
            "}";
    }

    /**
     * Each of the seven values must match, either as nulls on both sides or through equals. A tier
     * whose delivery time is expressed in a different zone, at the same instant, is still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderTier) {
            OrderTier that = (OrderTier) o;
            return ((this.thresholdType == null) ? (that.getThresholdType() == null) : this.thresholdType.equals(that.getThresholdType()))
                && ((this.threshold == null) ? (that.getThreshold() == null) : this.threshold.equals(that.getThreshold()))
                && ((this.additionalPrepTimeMinutes == null) ? (that.getAdditionalPrepTimeMinutes() == null) : this.additionalPrepTimeMinutes.equals(that.getAdditionalPrepTimeMinutes()))
                && ((this.nextOrderSendTimeDelivery == null) ? (that.getNextOrderSendTimeDelivery() == null) : this.nextOrderSendTimeDelivery.equals(that.getNextOrderSendTimeDelivery()))
                && ((this.nextOrderSendTimePickup == null) ? (that.getNextOrderSendTimePickup() == null) : this.nextOrderSendTimePickup.equals(that.getNextOrderSendTimePickup()))
                && ((this.nextDeliveryTime == null) ? (that.getNextDeliveryTime() == null) : this.nextDeliveryTime.equals(that.getNextDeliveryTime()))
                && ((this.nextPickupTime == null) ? (that.getNextPickupTime() == null) : this.nextPickupTime.equals(that.getNextPickupTime()));
        }
        return false;
    }

    /**
     * Null fields contribute 0. Two tiers that are equal field by field therefore produce the same
     * hash, since Integer, String and DateTime hash codes follow their equals.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (thresholdType == null) ? 0 : thresholdType.hashCode();
        h$ *= 1000003;
        h$ ^= (threshold == null) ? 0 : threshold.hashCode();
        h$ *= 1000003;
        h$ ^= (additionalPrepTimeMinutes == null) ? 0 : additionalPrepTimeMinutes.hashCode();
        h$ *= 1000003;
        h$ ^= (nextOrderSendTimeDelivery == null) ? 0 : nextOrderSendTimeDelivery.hashCode();
        h$ *= 1000003;
        h$ ^= (nextOrderSendTimePickup == null) ? 0 : nextOrderSendTimePickup.hashCode();
        h$ *= 1000003;
        h$ ^= (nextDeliveryTime == null) ? 0 : nextDeliveryTime.hashCode();
        h$ *= 1000003;
        h$ ^= (nextPickupTime == null) ? 0 : nextPickupTime.hashCode();
        return h$;
    }

}
