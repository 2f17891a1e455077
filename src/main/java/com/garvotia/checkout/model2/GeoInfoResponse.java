/*
 * Holds an immutable string latitude and longitude behind the GeoInfo getters, with toString,
 * equals and hashCode over the two.
 */
package com.garvotia.checkout.model2;

abstract class GeoInfoResponse extends GeoInfo {

    private final String latitude;
    private final String longitude;

    GeoInfoResponse(String latitude, String longitude) {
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
        return "GeoInfoResponseModel{"
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof GeoInfo) {
            GeoInfo that = (GeoInfo) o;
            // Coordinates compare as strings, so two spellings of the same number, such as 40.5
            // and 40.50, are unequal; null equals only null.
            return ((this.latitude == null) ? (that.getLatitude() == null) : this.latitude.equals(that.getLatitude()))
                    && ((this.longitude == null) ? (that.getLongitude() == null) : this.longitude.equals(that.getLongitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, the hash is 1000003 * 1000003 wrapped to int and then XORed with
        // 0, so all-null instances share one hash.
        int h = 1;
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h;
    }
}
