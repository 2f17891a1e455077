/*
 * Holds an immutable availability answer: a Boolean flag plus the next available and next
 * unavailable dates, kept as strings. The constructor stores the three values unchecked. equals
 * compares against any NextAvailability through its getters, and hashCode folds the same three
 * values in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class DateAvailabilityResponseModel extends NextAvailability {

    private final Boolean available;
    /**
     * Dates stay as raw strings and are never parsed here. equals compares exact text, so two
     * strings naming the same day in different formats are not equal.
     */
    private final String nextAvailableDate;
    private final String nextUnavailableDate;

    DateAvailabilityResponseModel(Boolean available, String nextAvailableDate, String nextUnavailableDate) {
        this.available = available;
        this.nextAvailableDate = nextAvailableDate;
        this.nextUnavailableDate = nextUnavailableDate;
    }

    @Override
    public Boolean getAvailable() {
        return available;
    }

    @Override
    @SerializedName("next_available_date")
    public String getNextAvailableDate() {
        return nextAvailableDate;
    }

    @Override
    @SerializedName("next_unavailable_date")
    public String getNextUnavailableDate() {
        return nextUnavailableDate;
    }

    @Override
    public String toString() {
        return "DateAvailabilityResponseModel{"
                + "available=" + available + ", "
                + "nextAvailableDate=" + nextAvailableDate + ", "
                + "nextUnavailableDate=" + nextUnavailableDate
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NextAvailability) {
            NextAvailability that = (NextAvailability) o;
            // Each of the three values is compared null-safely, where null matches only null. A
            // Boolean flag of null therefore differs from false.
            return (this.available == null ? that.getAvailable() == null : this.available.equals(that.getAvailable()))
                    && (this.nextAvailableDate == null ?
                    that.getNextAvailableDate() == null : this.nextAvailableDate.equals(that.getNextAvailableDate()))
                    && (this.nextUnavailableDate == null ?
                    that.getNextUnavailableDate() == null : this.nextUnavailableDate.equals(that.getNextUnavailableDate()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The seed of 1 is multiplied by 1000003 before each value's hash is XORed in, with 0 for
        // null. The first step gives 1000003, and a null available flag leaves it there.
        int h = 1;
        h *= 1000003;
        h ^= (this.available == null) ? 0 : this.available.hashCode();
        h *= 1000003;
        h ^= (this.nextAvailableDate == null) ? 0 : this.nextAvailableDate.hashCode();
        h *= 1000003;
        h ^= (this.nextUnavailableDate == null) ? 0 : this.nextUnavailableDate.hashCode();
        return h;
    }

}
