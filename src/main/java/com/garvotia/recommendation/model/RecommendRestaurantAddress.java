/*
 * Holds a restaurant's postal address and coordinates as seven optional strings, implementing the
 * getters of RestaurantAddress. Values are stored as given with no parsing or validation, and
 * equality and hashing compare all seven as text.
 */
package com.garvotia.recommendation.model;

import com.google.gson.annotations.SerializedName;

abstract class RecommendRestaurantAddress extends RestaurantAddress {
    private final String addressCountry;
    private final String addressLocality;
    private final String addressRegion;
    private final String postalCode;
    private final String streetAddress;
    private final String latitude;
    private final String longitude;

    /**
     * No argument is checked, so any field, including the coordinates, may be null or any string.
     */
    RecommendRestaurantAddress(String addressCountry, String addressLocality, String addressRegion, String postalCode, String streetAddress, String latitude, String longitude) {
        this.addressCountry = addressCountry;
        this.addressLocality = addressLocality;
        this.addressRegion = addressRegion;
        this.postalCode = postalCode;
        this.streetAddress = streetAddress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    @SerializedName("address_country")
    public String getAddressCountry() {
        return addressCountry;
    }

    @Override
    @SerializedName("address_locality")
    public String getAddressLocality() {
        return addressLocality;
    }

    @Override
    @SerializedName("address_region")
    public String getAddressRegion() {
        return addressRegion;
    }

    @Override
    @SerializedName("postal_code")
    public String getPostalCode() {
        return postalCode;
    }

    @Override
    @SerializedName("street_address")
    public String getStreetAddress() {
        return streetAddress;
    }

    /**
     * Latitude and longitude stay strings, so no numeric range is enforced here; unlike the other
     * getters, these two carry no SerializedName annotation.
     */
    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    /**
     * Prints all seven fields; nulls appear as the text null.
     */
    @Override
    public String toString() {
        return "RecommendRestaurantAddressResponseModel{addressCountry=" + addressCountry + ", addressLocality=" + addressLocality
                + ", addressRegion=" + addressRegion + ", postalCode=" + postalCode + ", streetAddress=" + streetAddress + ", latitude=" + latitude
                + ", longitude=" + longitude + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any RestaurantAddress and compares each of the seven values null-safely through
        // the other object's getters.
        if (o instanceof RestaurantAddress) {
            RestaurantAddress that = (RestaurantAddress) o;
            // Coordinates are compared as text, so "1.5" and "1.50" are not equal even though they
            // name the same number.
            return (addressCountry == null ? that.getAddressCountry() == null : addressCountry.equals(that.getAddressCountry()))
                    && (addressLocality == null ? that.getAddressLocality() == null : addressLocality.equals(that.getAddressLocality()))
                    && (addressRegion == null ? that.getAddressRegion() == null : addressRegion.equals(that.getAddressRegion()))
                    && (postalCode == null ? that.getPostalCode() == null : postalCode.equals(that.getPostalCode()))
                    && (streetAddress == null ? that.getStreetAddress() == null : streetAddress.equals(that.getStreetAddress()))
                    && (latitude == null ? that.getLatitude() == null : latitude.equals(that.getLatitude()))
                    && (longitude == null ? that.getLongitude() == null : longitude.equals(that.getLongitude()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs seven rounds of multiply by 1000003 then XOR, in equals order, with null as 0, so
        // equal addresses hash alike. Example: with addressCountry hashing to 2, the first round
        // gives 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : addressCountry.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (streetAddress == null) ? 0 : streetAddress.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        return h;
    }
}
