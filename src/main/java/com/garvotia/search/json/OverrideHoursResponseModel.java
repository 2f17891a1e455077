/*
 * Holds a schedule override as an AvailabilityType with Joda DateTime start and end times, exposed
 * through ScheduleOverride getters. equals compares all three against any ScheduleOverride, and
 * hashCode folds them in the same order.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import com.garvotia.enums.AvailabilityType;

import org.joda.time.DateTime;

abstract class OverrideHoursResponseModel extends ScheduleOverride {

    private final AvailabilityType overrideHoursType;
    private final DateTime start;
    private final DateTime end;

    /**
     * Stores the times unchecked, so start may be null or later than end. Callers reading
     * getStartTime and getEndTime must handle both cases.
     */
    OverrideHoursResponseModel(AvailabilityType overrideHoursType, DateTime start,
                               DateTime end) {
        this.overrideHoursType = overrideHoursType;
        this.start = start;
        this.end = end;
    }

    @Override
    @SerializedName("override_type")
    public AvailabilityType getOverrideType() {
        return overrideHoursType;
    }

    @Override
    public DateTime getStartTime() {
        return start;
    }

    @Override
    public DateTime getEndTime() {
        return end;
    }

    @Override
    public String toString() {
        return "OverrideHoursResponseModel{" +
                "overrideHoursType=" + overrideHoursType + ", " +
                "start=" + start + ", " +
                "end=" + end +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ScheduleOverride) {
            ScheduleOverride that = (ScheduleOverride) o;
            // Joda DateTime.equals compares instant, chronology and time zone, so the same moment
            // expressed in two zones does not match. A null field matches only null.
            return ((this.overrideHoursType == null)
                    ? (that.getOverrideType() == null) : this.overrideHoursType.equals(that.getOverrideType()))
                    && ((this.start == null) ? (that.getStartTime() == null) : this.start.equals(that.getStartTime()))
                    && ((this.end == null) ? (that.getEndTime() == null) : this.end.equals(that.getEndTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the type, start and end hashes, or 0 for null, each after multiplying by 1000003,
        // in the same order equals checks them.
        h ^= (overrideHoursType == null) ? 0 : overrideHoursType.hashCode();
        h *= 1000003;
        h ^= (start == null) ? 0 : start.hashCode();
        h *= 1000003;
        h ^= (end == null) ? 0 : end.hashCode();
        return h;
    }
}
