/*
 * Immutable order-tracking event that pairs an OrderStatus with the Joda DateTime at which it
 * happened, exposed as TrackingEvent's type and eventTime.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import com.garvotia.order.types.OrderStatus;

import org.joda.time.DateTime;

abstract class OrderEventResponseModel extends TrackingEvent {

    /**
     * Stores both values as given, null included. Joda DateTime is immutable, so the event cannot
     * change after construction.
     */
    OrderEventResponseModel(OrderStatus status, DateTime eventTime) {
        this.status = status;
        this.eventTime = eventTime;
    }

    @SerializedName("type")
    @Override
    public OrderStatus type() {
        return status;
    }

    @SerializedName("event_time")
    @Override
    public DateTime eventTime() {
        return eventTime;
    }

    @Override
    public String toString() {
        return "OrderEventResponseModel{" +
               "status=" + status +
               ", eventTime=" + eventTime +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TrackingEvent) {
            TrackingEvent that = (TrackingEvent) o;
            // Joda DateTime equality also compares chronology and time zone, so the same instant
            // expressed in two zones makes two events unequal.
            return (this.status == null ? that.type() == null : this.status.equals(that.type()))
                   && (this.eventTime == null ? that.eventTime() == null : this.eventTime.equals(that.eventTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        h *= 1000003;
        h ^= (eventTime == null) ? 0 : eventTime.hashCode();
        return h;
    }

    private final OrderStatus status;
    private final DateTime eventTime;
}
