/*
 * Wraps one required list of availability summaries and supplies equality, hashing and a builder
 * for it. The constructor and the builder's setter both reject a null list. build() then checks
 * that the list was set and passes it to OrderWindowListValue.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class RestaurantSummariesResponse extends AvailabilityResponse {

    private final List<RestaurantAvailabilitySummary> availabilitySummaries;

    RestaurantSummariesResponse(List<RestaurantAvailabilitySummary> availabilitySummaries) {
        if (availabilitySummaries == null) {
            throw new NullPointerException("Null availabilitySummaries");
        }
        this.availabilitySummaries = availabilitySummaries;
    }

    @Override
    @SerializedName("availability_summaries")
    public List<RestaurantAvailabilitySummary> availabilitySummaries() {
        return availabilitySummaries;
    }

    @Override
    public String toString() {
        return "RestaurantSummariesDataResponseModel{" + "availabilitySummaries=" + availabilitySummaries + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AvailabilityResponse whose list is equal, element by element and in order, counts as
        // equal; null and other types fall to false.
        if (o instanceof AvailabilityResponse) {
            AvailabilityResponse that = (AvailabilityResponse) o;
            return (this.availabilitySummaries.equals(that.availabilitySummaries()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Worked example with an empty list: 1 * 1000003 = 1000003, and XOR with the empty list's
        // hash of 1 gives 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.availabilitySummaries.hashCode();
        return h;
    }

    static final class Builder extends AvailabilityResponse.Builder {

        private List<RestaurantAvailabilitySummary> availabilitySummaries;

        /**
         * Rejects null at once, so build() can only find the list missing if this setter was never
         * called. It returns the builder for chaining.
         */
        public AvailabilityResponse.Builder setAvailabilitySummaries(List<RestaurantAvailabilitySummary> availabilitySummaries) {
            if (availabilitySummaries == null) {
                throw new NullPointerException("Null availabilitySummaries");
            }
            this.availabilitySummaries = availabilitySummaries;
            return this;
        }

        @Override
        public AvailabilityResponse build() {
            // Collects the names of unset properties. If none was set, the exception reads
            // "Missing required properties: availabilitySummaries".
            String missing = "";
            if (availabilitySummaries == null) {
                missing += " availabilitySummaries";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new OrderWindowListValue(
                    this.availabilitySummaries);
        }
    }

}
