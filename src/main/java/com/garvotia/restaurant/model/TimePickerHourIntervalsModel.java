/*
 * Immutable DeliveryTimeSlot built from an hour, a required list of interval numbers and a flag.
 * timeSlot() returns hour, capacities() returns intervals and isAvailable() returns dst. equals
 * and hashCode use all three values.
 */
package com.garvotia.restaurant.model;

import java.util.List;

abstract class TimePickerHourIntervalsModel extends DeliveryTimeSlot {

    // Attributes
    private final int hour;
    /**
     * Never null, because the constructor rejects null; that lets equals and hashCode call the
     * list's methods without checks.
     */
    private final List<Integer> intervals;
    private final boolean dst;

    /**
     * Class constructor for TimePickerHourIntervalsModel
     */
    TimePickerHourIntervalsModel(final int hour,
                                 final List<Integer> intervals,
                                 final boolean dst) {
        this.hour = hour;
        // Fails at construction with the message "Null intervals", instead of later inside equals
        // or hashCode.
        if (intervals == null) {
            throw new NullPointerException("Null intervals");
        }
        this.intervals = intervals;
        this.dst = dst;
    }

    @Override
    public int timeSlot() {
        return this.hour;
    }

    @Override
    public List<Integer> capacities() {
        return this.intervals;
    }

    @Override
    public boolean isAvailable() {
        return this.dst;
    }

    @Override
    public String toString() {
        return "TimePickerHourIntervals{" +
                "hour=" + hour + ", " +
                "intervals=" + intervals + ", " +
                "dst=" + dst +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DeliveryTimeSlot) {
            DeliveryTimeSlot that = (DeliveryTimeSlot) object;
            // hour and dst are primitives compared with ==; the list must match element by element
            // and in order.
            return (this.hour == that.timeSlot()) &&
                    (this.intervals.equals(that.capacities())) &&
                    (this.dst == that.isAvailable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.hour;
        h *= 1000003;
        h ^= this.intervals.hashCode();
        h *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        h ^= this.dst ? 1231 : 1237;
        return h;
    }
}
