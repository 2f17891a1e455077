/*
 * Holds a snapshot of a courier's tracking data behind the CourierLocationHistory getters. It
 * carries the current location, a list of recent locations, start and end times, a duration in
 * seconds and courier details. Only the recent-locations list is required to be non-null; the
 * constructor throws NullPointerException otherwise and stores every other value as given. equals
 * compares each field against another CourierLocationHistory's getters, with a null-safe check on
 * each nullable field. hashCode mixes the same fields in the same order.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.joda.time.DateTime;

abstract class DeliveryTrackingInfoResponseModel extends CourierLocationHistory {

    /**
     * May be null; returned by getCurrentLocation.
     */
    private final CourierLocation currentCourierLocation;

    /**
     * Never null once constructed, though it may be empty; returned by getRecentLocations.
     */
    private final List<CourierLocation> recentCourierLocations;

    /**
     * Returned by getStartTime; courierLocationEndTime below backs getEndTime.
     */
    private final DateTime courierLocationStartTime;

    private final DateTime courierLocationEndTime;

    /**
     * A boxed Integer, so a missing duration stays null rather than becoming 0.
     */
    private final Integer locationsDurationSeconds;

    private final CourierInfo courier;

    /**
     * The list reference is stored as passed, not copied, so later changes to it by the caller
     * show through getRecentLocations, equals and hashCode.
     */
    DeliveryTrackingInfoResponseModel(CourierLocation currentCourierLocation,
                                      List<CourierLocation> recentCourierLocations,
                                      DateTime courierLocationStartTime,
                                      DateTime courierLocationEndTime,
                                      Integer locationsDurationSeconds,
                                      CourierInfo courier) {
        this.currentCourierLocation = currentCourierLocation;
        // This check is why equals and hashCode call recentCourierLocations directly without a
        // null guard.
        if (recentCourierLocations == null) {
            throw new NullPointerException("Null recentCourierLocations");
        }
        this.recentCourierLocations = recentCourierLocations;
        this.courierLocationStartTime = courierLocationStartTime;
        this.courierLocationEndTime = courierLocationEndTime;
        this.locationsDurationSeconds = locationsDurationSeconds;
        this.courier = courier;
    }

    @SerializedName("current_courier_location")
    @Override
    public CourierLocation getCurrentLocation() {
        return currentCourierLocation;
    }

    @SerializedName("recent_courier_locations")
    @Override
    public List<CourierLocation> getRecentLocations() {
        return recentCourierLocations;
    }

    @SerializedName("courier_location_start_time")
    @Override
    public DateTime getStartTime() {
        return courierLocationStartTime;
    }

    @SerializedName("courier_location_end_time")
    @Override
    public DateTime getEndTime() {
        return courierLocationEndTime;
    }

    @SerializedName("locations_duration_seconds")
    @Override
    public Integer getDurationSeconds() {
        return locationsDurationSeconds;
    }

    /**
     * Returns the courier details, which may be null.
     */
    @Override
    public CourierInfo getCourier() {
        return courier;
    }

    @Override
    public String toString() {
        return "DeliveryTrackingInfoResponseModel{"
                + "currentCourierLocation=" + currentCourierLocation + ", "
                + "recentCourierLocations=" + recentCourierLocations + ", "
                + "courierLocationStartTime=" + courierLocationStartTime + ", "
                + "courierLocationEndTime=" + courierLocationEndTime + ", "
                + "locationsDurationSeconds=" + locationsDurationSeconds + ", "
                + "courier=" + courier
                + "}";
    }

    /**
     * Accepts any CourierLocationHistory and reads its values through the getters.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CourierLocationHistory) {
            CourierLocationHistory that = (CourierLocationHistory) o;
            // A null on one side only fails the match, and both null counts as equal.
            // locationsDurationSeconds is compared with Integer.equals, so 60 matches 60
            // regardless of boxing identity. The recent list uses List.equals, which is
            // order-sensitive, so the same locations in a different order are not equal.
            return ((this.currentCourierLocation == null) ? (that.getCurrentLocation() == null) : this.currentCourierLocation.equals(that.getCurrentLocation()))
                    && (this.recentCourierLocations.equals(that.getRecentLocations()))
                    && ((this.courierLocationStartTime == null) ? (that.getStartTime() == null) : this.courierLocationStartTime.equals(that.getStartTime()))
                    && ((this.courierLocationEndTime == null) ? (that.getEndTime() == null) : this.courierLocationEndTime.equals(that.getEndTime()))
                    && ((this.locationsDurationSeconds == null) ? (that.getDurationSeconds() == null) : this.locationsDurationSeconds.equals(that.getDurationSeconds()))
                    && ((this.courier == null) ? (that.getCourier() == null) : this.courier.equals(that.getCourier()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1000003, then for each field XORs in its hash (0 for null) and multiplies by
        // 1000003, with int overflow wrapping. The recent list is hashed unguarded because the
        // constructor ensures it is non-null.
        int h = 1000003;
        h ^= (currentCourierLocation == null) ? 0 : this.currentCourierLocation.hashCode();
        h *= 1000003;
        h ^= this.recentCourierLocations.hashCode();
        h *= 1000003;
        h ^= (courierLocationStartTime == null) ? 0 : this.courierLocationStartTime.hashCode();
        h *= 1000003;
        h ^= (courierLocationEndTime == null) ? 0 : this.courierLocationEndTime.hashCode();
        h *= 1000003;
        h ^= (locationsDurationSeconds == null) ? 0 : this.locationsDurationSeconds.hashCode();
        h *= 1000003;
        h ^= (courier == null) ? 0 : this.courier.hashCode();
        return h;
    }

}
