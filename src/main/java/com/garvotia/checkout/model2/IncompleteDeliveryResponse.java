/*
 * Has the same layout as GeoInfoResponse, but under IncompleteDelivery: two immutable strings,
 * their getters, and value-based toString, equals and hashCode.
 */
package com.garvotia.checkout.model2;

abstract class IncompleteDeliveryResponse extends IncompleteDelivery {

    private final String latitude;
    private final String longitude;

    IncompleteDeliveryResponse(String latitude, String longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return "IncompleteDeliveryResponseModel{"
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Only IncompleteDelivery instances can match, so a GeoInfo holding the same two strings
        // is never equal to this object.
        if (o instanceof IncompleteDelivery) {
            IncompleteDelivery that = (IncompleteDelivery) o;
            return ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
                    && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Coordinates are hashed as strings with the shared multiply-by-1000003-and-XOR scheme,
        // null counting as 0.
        int h = 1;
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h;
    }
}
