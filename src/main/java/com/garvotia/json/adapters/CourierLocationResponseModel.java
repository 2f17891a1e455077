/*
 * Holds one immutable courier position reading: a bearing, a latitude, a longitude and a Joda
 * DateTime, served through the CourierLocation getters. The constructor sets the values once and
 * nothing changes them afterwards. equals and hashCode are built over the same four fields, so two
 * readings with equal values are interchangeable in sets and maps.
 */
package com.garvotia.json.adapters;

import org.joda.time.DateTime;

abstract class CourierLocationResponseModel extends CourierLocation {
    private final Integer bearing;
    private final Double latitude;
    private final Double longitude;
    private final DateTime timestamp;

    /**
     * None of the four arguments is checked, so any of them may be null. The getter then returns
     * null, and equals treats a null field as matching only a null getter result.
     */
    CourierLocationResponseModel(Integer bearing, Double latitude, Double longitude, DateTime timestamp) {
        this.bearing = bearing;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public Integer getBearing() {
        return bearing;
    }

    @Override
    public Double getLatitude() {
        return latitude;
    }

    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public DateTime getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "CourierLocationResponseModel{" +
                "bearing=" + bearing +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", timestamp=" + timestamp +
                "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // This accepts any CourierLocation, not just this class, and reads the other side through
        // its getters, so a different implementation with equal values compares equal. Joda's
        // DateTime equality also compares the chronology, so the same instant in another time zone
        // is not equal.
        if (object instanceof CourierLocation) {
            CourierLocation that = (CourierLocation) object;
            return ((this.bearing == null) ? (that.getBearing() == null) : this.bearing.equals(that.getBearing()))
                    && ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
                    && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()))
                    && ((this.timestamp == null) ? (that.getTimestamp() == null) : this.timestamp.equals(that.getTimestamp()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts at 1000003 and XORs in each field's hash, using 0 for null. It
        // multiplies by 1000003 between fields, so swapping two fields' values changes the result.
        // The int multiplication wraps silently on overflow.
        int h = 1000003;
        h ^= (this.bearing == null) ? 0 : this.bearing.hashCode();
        h *= 1000003;
        h ^= (this.latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (this.longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (this.timestamp == null) ? 0 : this.timestamp.hashCode();
        return h;
    }
}
