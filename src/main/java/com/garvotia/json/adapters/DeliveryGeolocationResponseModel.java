/*
 * Immutable value implementation of Geolocation that holds latitude and longitude as boxed Double
 * fields, set once by the constructor. equals and hashCode cover both coordinates, and equals
 * accepts any Geolocation by comparing through its getters.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DeliveryGeolocationResponseModel extends
    Geolocation {

    private final Double latitude;

    private final Double longitude;

    DeliveryGeolocationResponseModel(Double latitude, Double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Repeats the lat and lng keys from Geolocation on the overriding getters.
     */
    @SerializedName("lat")
    @Override
    public Double getLatitude() {
        return latitude;
    }

    @SerializedName("lng")
    @Override
    public Double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "DeliveryGeolocationResponseModel{" +
            "latitude=" + latitude + ", " +
            "longitude=" + longitude +
            "}";
    }

    @Override
    public boolean equals(Object objectToCompare) {

        boolean isEqual = true;

        if (objectToCompare == this) {
            return true;
        }

        if (objectToCompare instanceof Geolocation) {
            final Geolocation that = (Geolocation) objectToCompare;
            // Double.equals compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0,
            // unlike ==. A null coordinate matches only null.
            isEqual = (latitude == null ? that.getLatitude() == null : latitude.equals(that.getLatitude()));
            isEqual = isEqual && (longitude == null ? that.getLongitude() == null : longitude.equals(that.getLongitude()));
        } else {
            isEqual = false;
        }

        return isEqual;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the courier model, with null
        // contributing 0.
        int hashcode = 1;
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (latitude == null ? 0 : latitude.hashCode());
        hashcode = hashcode * 1000003;
        hashcode = hashcode ^ (longitude == null ? 0 : longitude.hashCode());
        return hashcode;
    }
}
