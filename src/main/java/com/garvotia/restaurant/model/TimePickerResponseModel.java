/*
 * Immutable DeliveryTimes2 pairing the AvailabilityRequest that produced it with delivery and
 * pickup slots. Each set of slots is a TreeMap from a String key to a list of DeliveryTimeSlot.
 * The accessors return the maps themselves, and equals and hashCode combine the request with both
 * maps.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.TreeMap;

abstract class TimePickerResponseModel extends DeliveryTimes2 {

    // Attributes
    private final AvailabilityRequest request;
    /**
     * TreeMap keeps keys in natural String order, which compares character by character, so "10"
     * sorts before "9".
     */
    private final TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes;
    private final TreeMap<String, List<DeliveryTimeSlot>> pickupTimes;

    /**
     * Class constructor for TimePickerResponseModel
     */
    TimePickerResponseModel(final AvailabilityRequest request,
                            final TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes,
                            final TreeMap<String, List<DeliveryTimeSlot>> pickupTimes) {
        // The maps are stored by reference, so later changes made by the caller show through the
        // accessors and change equals and hashCode.
        this.request = request;
        this.deliveryTimes = deliveryTimes;
        this.pickupTimes = pickupTimes;
    }

    @Override
    @SerializedName("request")
    public AvailabilityRequest request() {
        return this.request;
    }

    @Override
    @SerializedName("delivery_times")
    public TreeMap<String, List<DeliveryTimeSlot>> deliveryTimes() {
        return this.deliveryTimes;
    }

    @Override
    @SerializedName("pickup_times")
    public TreeMap<String, List<DeliveryTimeSlot>> pickupTimes() {
        return this.pickupTimes;
    }

    @Override
    public String toString() {
        // The request is printed under the label details, not request.
        return "TimePickerResponse{" +
                "details=" + request + ", " +
                "deliveryTimes=" + deliveryTimes + ", " +
                "pickupTimes=" + pickupTimes +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DeliveryTimes2) {
            DeliveryTimes2 that = (DeliveryTimes2) object;
            // TreeMap equality compares key-value pairs, and each list compares element by
            // element, so the order of slots inside a list matters.
            return (this.request == null ? that.request() == null :
                    this.request.equals(that.request())) &&
                    (this.deliveryTimes == null ? that.deliveryTimes() == null :
                    this.deliveryTimes.equals(that.deliveryTimes())) &&
                    (this.pickupTimes == null ? that.pickupTimes() == null :
                    this.pickupTimes.equals(that.pickupTimes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (this.request == null) ? 0 : this.request.hashCode();
        h *= 1000003;
        h ^= (this.deliveryTimes == null) ? 0 : this.deliveryTimes.hashCode();
        h *= 1000003;
        h ^= (this.pickupTimes == null) ? 0 : this.pickupTimes.hashCode();
        return h;
    }
}
