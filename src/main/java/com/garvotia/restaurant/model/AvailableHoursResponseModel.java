/*
 * Holds one day's opening hours as a nullable day number and a required list of time-range
 * strings, and gives them value semantics: equality and hashing use only these two values.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AvailableHoursResponseModel extends OpeningHours {

    private final Integer dayOfWeek;
    private final List<String> timeRanges;

    AvailableHoursResponseModel(
            final Integer dayOfWeek,
            final List<String> timeRanges) {
        this.dayOfWeek = dayOfWeek;
        // Rejecting a null list here lets equals and hashCode call timeRanges methods without a
        // null check, while dayOfWeek may stay null.
        if (timeRanges == null) {
            throw new NullPointerException("Null timeRanges");
        }
        this.timeRanges = timeRanges;
    }

    @SerializedName("day_of_week")
    @Override
    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    @SerializedName("time_ranges")
    @Override
    public List<String> getTimeRanges() {
        return timeRanges;
    }

    @Override
    public String toString() {
        return "AvailableHoursResponseModel{"
                + "dayOfWeek=" + dayOfWeek + ", "
                + "timeRanges=" + timeRanges
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OpeningHours with an equal day and equal ranges matches, whatever its concrete
        // class.
        if (o instanceof OpeningHours) {
            OpeningHours that = (OpeningHours) o;
            return ((this.dayOfWeek == null) ? (that.getDayOfWeek() == null) : this.dayOfWeek.equals(that.getDayOfWeek()))
                    && (this.timeRanges.equals(that.getTimeRanges()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: with dayOfWeek 2, h becomes 1000003, then 1000003 XOR 2 = 1000001 before the
        // second multiply; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (dayOfWeek == null) ? 0 : this.dayOfWeek.hashCode();
        h *= 1000003;
        h ^= this.timeRanges.hashCode();
        return h;
    }


}
