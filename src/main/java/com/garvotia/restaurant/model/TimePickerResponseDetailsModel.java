/*
 * Immutable AvailabilityRequest holding the parameters a time-picker result belongs to: restaurant
 * id, location mode, order type, earliest order send time, variation id and a MenuSchedule. Any of
 * the six may be null, and each accessor returns its field as stored. toString, equals and
 * hashCode walk the six values in the same order. Two requests are equal when every pair of values
 * is equal, whichever implementation the other object is.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import com.garvotia.api.request2.MenuSchedule;

import org.joda.time.DateTime;

abstract class TimePickerResponseDetailsModel extends AvailabilityRequest {

    // Attributes
    private final String restaurantId;
    private final String locationMode;
    private final String orderType;
    /**
     * Joda DateTime equality compares the instant and the chronology, time zone included, so the
     * same moment held in two zones makes two requests unequal.
     */
    private final DateTime earliestOrderSendTime;
    private final String variationId;
    /**
     * Comes from the request2 package; this object's equals and hashCode rely on MenuSchedule's
     * own equals and hashCode.
     */
    private final MenuSchedule timePickerRequest;

    /**
     * Class constructor for TimePickerResponseDetailsModel
     */
    TimePickerResponseDetailsModel(final String restaurantId,
                                   final String locationMode,
                                   final String orderType,
                                   final DateTime earliestOrderSendTime,
                                   final String variationId,
                                   final MenuSchedule timePickerRequest) {
        this.restaurantId = restaurantId;
        this.locationMode = locationMode;
        this.orderType = orderType;
        this.earliestOrderSendTime = earliestOrderSendTime;
        this.variationId = variationId;
        this.timePickerRequest = timePickerRequest;
    }

    /**
     * Each SerializedName gives the snake_case JSON key for its accessor, restaurant_id here.
     */
    @Override
    @SerializedName("restaurant_id")
    public String restaurantId() {
        return this.restaurantId;
    }

    @Override
    @SerializedName("location_mode")
    public String locationMode() {
        return this.locationMode;
    }

    @Override
    @SerializedName("order_type")
    public String orderType() {
        return this.orderType;
    }

    @Override
    @SerializedName("earliest_order_send_time")
    public DateTime earliestOrderSendTime() {
        return this.earliestOrderSendTime;
    }

    @Override
    @SerializedName("variation_id")
    public String variationId() {
        return this.variationId;
    }

    @Override
    @SerializedName("time_picker_request")
    public MenuSchedule timePickerRequest() {
        return this.timePickerRequest;
    }

    @Override
    public String toString() {
        // The prefix is TimePickerResponseDetails, not the class name, so log lines show that
        // shorter label.
        return "TimePickerResponseDetails{" +
                "restaurantId=" + restaurantId + ", " +
                "locationMode=" + locationMode + ", " +
                "orderType=" + orderType + ", " +
                "earliestOrderSendTime=" + earliestOrderSendTime + ", " +
                "variationId=" + variationId + ", " +
                "timePickerRequest=" + timePickerRequest +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AvailabilityRequest) {
            AvailabilityRequest that = (AvailabilityRequest) object;
            // Reads the other object only through AvailabilityRequest accessors, so any
            // implementation with six equal values counts as equal; null equals only null.
            return (this.restaurantId == null ? that.restaurantId() == null :
                    this.restaurantId.equals(that.restaurantId())) &&
                    (this.locationMode == null ? that.locationMode() == null :
                    this.locationMode.equals(that.locationMode())) &&
                    (this.orderType == null ? that.orderType() == null :
                    this.orderType.equals(that.orderType())) &&
                    (this.earliestOrderSendTime == null ? that.earliestOrderSendTime() == null :
                    this.earliestOrderSendTime.equals(that.earliestOrderSendTime())) &&
                    (this.variationId == null ? that.variationId() == null :
                    this.variationId.equals(that.variationId())) &&
                    (this.timePickerRequest == null ? that.timePickerRequest() == null :
                    this.timePickerRequest.equals(that.timePickerRequest()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Six rounds of multiply by 1000003, then XOR; int overflow wraps without error. The order
        // must follow equals so that equal requests hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : this.restaurantId.hashCode();
        h *= 1000003;
        h ^= (locationMode == null) ? 0 : this.locationMode.hashCode();
        h *= 1000003;
        h ^= (orderType == null) ? 0 : this.orderType.hashCode();
        h *= 1000003;
        h ^= (earliestOrderSendTime == null) ? 0 : this.earliestOrderSendTime.hashCode();
        h *= 1000003;
        h ^= (variationId == null) ? 0 : this.variationId.hashCode();
        h *= 1000003;
        h ^= (timePickerRequest == null) ? 0 : this.timePickerRequest.hashCode();
        return h;
    }
}
