/*
 * Holds the tracking state of one order as an immutable value under the OrderTracking contract:
 * three estimate or delivery times, the order id, a list of tracking events and courier location
 * history. Only the event list is required to be non-null. Accessors return the stored fields
 * directly, and equals, hashCode and toString cover all six in the same order.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Package-private and abstract, so only subclasses in this package create instances.
 */
abstract class OrderStatusResponseModel extends OrderTracking {
    OrderStatusResponseModel(DateTime estimateStartTime, DateTime estimateEndTime, DateTime expectedDeliveryTime, String orderId, List<TrackingEvent> orderEvents, CourierLocationHistory deliveryTrackingInfo) {
        this.estimateStartTime = estimateStartTime;
        this.estimateEndTime = estimateEndTime;
        this.expectedDeliveryTime = expectedDeliveryTime;
        this.orderId = orderId;
        // Rejecting null here means orderEvents() never returns null; an empty list is allowed for
        // an order with no events yet.
        if (orderEvents == null) {
            throw new NullPointerException("Null orderEvents");
        }
        this.orderEvents = orderEvents;
        this.deliveryTrackingInfo = deliveryTrackingInfo;
    }

    private final DateTime estimateStartTime;
    private final DateTime estimateEndTime;
    private final DateTime expectedDeliveryTime;
    private final String orderId;
    private final List<TrackingEvent> orderEvents;
    private final CourierLocationHistory deliveryTrackingInfo;

    /**
     * The three time accessors may each return null, since the constructor stores them unchecked.
     */
    @Override
    @SerializedName("estimate_start_time")
    public DateTime estimateStartTime() {
        return estimateStartTime;
    }

    @Override
    @SerializedName("estimate_end_time")
    public DateTime estimateEndTime() {
        return estimateEndTime;
    }

    @Override
    @SerializedName("expected_delivery_time")
    public DateTime expectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    @Override
    @SerializedName("order_id")
    public String orderId() {
        return orderId;
    }

    @Override
    @SerializedName("order_events")
    public List<TrackingEvent> orderEvents() {
        // Returns the caller's list without copying, so changes to it are visible through this
        // object and alter its hashCode.
        return orderEvents;
    }

    @Override
    @SerializedName("delivery_tracking_info")
    public CourierLocationHistory deliveryTrackingInfo() {
        return deliveryTrackingInfo;
    }

    /**
     * Lists the fields in constructor order.
     */
    @Override
    public String toString() {
        return "OrderStatusResponseModel{"
                + "estimateStartTime=" + estimateStartTime + ", "
                + "estimateEndTime=" + estimateEndTime + ", "
                + "expectedDeliveryTime=" + expectedDeliveryTime + ", "
                + "orderId=" + orderId + ", "
                + "orderEvents=" + orderEvents + ", "
                + "deliveryTrackingInfo=" + deliveryTrackingInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OrderTracking implementation can compare equal, because the other side is read only
        // through its accessors.
        if (o instanceof OrderTracking) {
            OrderTracking that = (OrderTracking) o;
            // Nullable fields match when both are null or equal; orderEvents is compared directly
            // because it is never null.
            return ((this.estimateStartTime == null) ? (that.estimateStartTime() == null) : this.estimateStartTime.equals(that.estimateStartTime()))
                    && ((this.estimateEndTime == null) ? (that.estimateEndTime() == null) : this.estimateEndTime.equals(that.estimateEndTime()))
                    && ((this.expectedDeliveryTime == null) ? (that.expectedDeliveryTime() == null) : this.expectedDeliveryTime.equals(that.expectedDeliveryTime()))
                    && ((this.orderId == null) ? (that.orderId() == null) : this.orderId.equals(that.orderId()))
                    && (this.orderEvents.equals(that.orderEvents()))
                    && ((this.deliveryTrackingInfo == null) ? (that.deliveryTrackingInfo() == null) : this.deliveryTrackingInfo.equals(that.deliveryTrackingInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other models: start at 1, then for each of the six fields multiply by
        // 1000003 and XOR its hash, with 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= (estimateStartTime == null) ? 0 : estimateStartTime.hashCode();
        h *= 1000003;
        h ^= (estimateEndTime == null) ? 0 : estimateEndTime.hashCode();
        h *= 1000003;
        h ^= (expectedDeliveryTime == null) ? 0 : expectedDeliveryTime.hashCode();
        h *= 1000003;
        h ^= (orderId == null) ? 0 : orderId.hashCode();
        h *= 1000003;
        h ^= this.orderEvents.hashCode();
        h *= 1000003;
        h ^= (deliveryTrackingInfo == null) ? 0 : deliveryTrackingInfo.hashCode();
        return h;
    }

}
