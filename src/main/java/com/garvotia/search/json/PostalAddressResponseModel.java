/*
 * Holds seven immutable address strings, latitude and longitude among them, and serves them
 * through the Address2 getters. equals accepts any Address2, and hashCode mixes the same seven
 * fields, so two of these objects that compare equal also hash alike.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class PostalAddressResponseModel extends Address2 {

    /**
     * All seven fields are assigned once in the constructor and may be null; nothing in this class
     * checks or parses them.
     */
    private final String addressCountry;
    private final String addressLocality;
    private final String addressRegion;
    private final String postalCode;
    private final String streetAddress;
    private final String latitude;
    private final String longitude;

    /**
     * Arguments follow the field declaration order, and all seven are plain strings, so passing
     * two of them in swapped positions still compiles but stores each value in the wrong field.
     */
    PostalAddressResponseModel(String addressCountry, String addressLocality, String addressRegion, String postalCode, String streetAddress, String latitude, String longitude) {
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
     * Latitude and longitude come back exactly as stored text; no numeric conversion or range
     * check happens here.
     */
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
        // Every field is printed under its field name, and a null field prints as the word null,
        // so the output always shows the full address.
        return "PostalAddressResponseModel{"
            + "addressCountry=" + addressCountry + ", "
            + "addressLocality=" + addressLocality + ", "
            + "addressRegion=" + addressRegion + ", "
            + "postalCode=" + postalCode + ", "
            + "streetAddress=" + streetAddress + ", "
            + "latitude=" + latitude + ", "
            + "longitude=" + longitude
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Address2 and compares field by field through its getters. Null matches only
        // null. Latitude is paired with getLatitude() and longitude with getLongitude().
        if (o instanceof Address2) {
            Address2 that = (Address2) o;
            return (this.addressCountry == null ? that.getAddressCountry() == null : this.addressCountry.equals(that.getAddressCountry()))
                 && (this.addressLocality == null ? that.getAddressLocality() == null : this.addressLocality.equals(that.getAddressLocality()))
                 && (this.addressRegion == null ? that.getAddressRegion() == null : this.addressRegion.equals(that.getAddressRegion()))
                 && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
                 && (this.streetAddress == null ? that.getStreetAddress() == null : this.streetAddress.equals(that.getStreetAddress()))
                 && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                 && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()));
        }
        // Anything that is not an Address2, null included, ends up here as not equal.
        return false;
    }

    @Override
    public int hashCode() {
        // The seven steps follow declaration order, and each one multiplies by 1000003 before
        // xoring in the next field's hash, with a null field adding 0. Because the order matters,
        // the same strings placed in different fields usually hash differently. Ints wrap on
        // overflow.
        int h = 1;
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : this.addressCountry.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : this.addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : this.addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (streetAddress == null) ? 0 : this.streetAddress.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h;
    }

}
