/*
 * Immutable DeliveryTimes holding an optional pickup time and an optional delivery time as Joda
 * DateTime values, both set in the constructor. equals and hashCode cover both values and treat
 * null as a value of its own.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class DeliveryPreferences extends DeliveryTimes {
    DeliveryPreferences(DateTime pickupTime, DateTime deliveryTime) {
        this.pickupTime = pickupTime;
        this.deliveryTime = deliveryTime;
    }

    private final DateTime pickupTime;
    private final DateTime deliveryTime;

    @Override
    @SerializedName("pickup_time")
    public DateTime getPickupTime() {
        return pickupTime;
    }

    @Override
    @SerializedName("delivery_time")
    public DateTime getDeliveryTime() {
        return deliveryTime;
    }

    @Override
    public String toString() {
        return "DeliveryPreferencesResponseModel{"
                + "pickupTime=" + pickupTime + ", "
                + "deliveryTime=" + deliveryTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DeliveryTimes) {
            DeliveryTimes that = (DeliveryTimes) o;
            // Joda's DateTime.equals also compares chronology and time zone, so the same instant
            // expressed in two zones does not make two instances equal.
            return (this.pickupTime == null ? that.getPickupTime() == null : this.pickupTime.equals(that.getPickupTime()))
                    && (this.deliveryTime == null ? that.getDeliveryTime() == null : this.deliveryTime.equals(that.getDeliveryTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null time contributes 0 after its multiply by 1000003, so all instances with both
        // times null share one hash.
        int h = 1;
        h *= 1000003;
        h ^= (pickupTime == null) ? 0 : pickupTime.hashCode();
        h *= 1000003;
        h ^= (deliveryTime == null) ? 0 : deliveryTime.hashCode();
        return h;
    }
}
