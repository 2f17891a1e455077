/*
 * Holds a geocoded address as an immutable value: street lines and area names, region, country and
 * postal code, plus coordinates, a list of type tags, a time zone, a pickup radius and a locale.
 * The constructor assigns all fifteen fields and rejects only a null types list. Every getter
 * returns its field as stored, and equals, hashCode and toString use all fifteen fields. The class
 * is abstract with a package-private constructor and is read through AddressDetails. Multi-word
 * getters carry snake_case @SerializedName names, while establishment, neighborhood, latitude,
 * longitude, types and locale carry none.
 */
package com.garvotia.address.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Locale;

abstract class GeoAddressResponse extends AddressDetails {

    private final String streetAddress1;
    private final String streetAddress2;
    private final String establishment;
    private final String addressCountry;
    private final String neighborhood;
    private final String addressLocality;
    private final String addressSublocality;
    private final String addressRegion;
    private final String postalCode;
    /**
     * Coordinates are text here, unlike the Double pickupRadius, and are compared as exact
     * strings, so "1.50" and "1.5" differ.
     */
    private final String latitude;
    private final String longitude;
    /**
     * Never null after construction, though an empty list is allowed. The list is kept by
     * reference, so edits made through the caller's copy or through getTypes change equality and
     * hash.
     */
    private final List<String> types;
    private final TimeZoneInfo timeZone;
    /**
     * Double.equals treats two NaN values as equal and 0.0 and -0.0 as different, and equals below
     * relies on that.
     */
    private final Double pickupRadius;
    /**
     * Takes part in equals and hashCode, so two addresses that differ only in locale are unequal.
     */
    private final Locale locale;

    /**
     * Latitude comes before longitude in this parameter list, which is the reverse of
     * DinerAddressResponse's order. Copying arguments between the two constructors must swap them.
     */
    GeoAddressResponse(String streetAddress1, String streetAddress2, String establishment, String addressCountry,
                       String neighborhood, String addressLocality, String addressSublocality, String addressRegion,
                       String postalCode, String latitude, String longitude, List<String> types,
                       TimeZoneInfo timeZone, Double pickupRadius, Locale locale) {
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.establishment = establishment;
        this.addressCountry = addressCountry;
        this.neighborhood = neighborhood;
        this.addressLocality = addressLocality;
        this.addressSublocality = addressSublocality;
        this.addressRegion = addressRegion;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        // Only types is required, because equals and hashCode call types.equals and types.hashCode
        // without a null guard.
        if (types == null) {
            throw new NullPointerException("Null types");
        }
        this.types = types;
        this.timeZone = timeZone;
        this.pickupRadius = pickupRadius;
        this.locale = locale;
    }

    @Override
    @SerializedName("street_address1")
    public String getStreetAddress1() {
        return streetAddress1;
    }

    @Override
    @SerializedName("street_address2")
    public String getStreetAddress2() {
        return streetAddress2;
    }

    @Override
    public String getEstablishment() {
        return establishment;
    }

    @Override
    @SerializedName("address_country")
    public String getAddressCountry() {
        return addressCountry;
    }

    @Override
    public String getNeighborhood() {
        return neighborhood;
    }

    @Override
    @SerializedName("address_locality")
    public String getAddressLocality() {
        return addressLocality;
    }

    @Override
    @SerializedName("address_sublocality")
    public String getAddressSublocality() {
        return addressSublocality;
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
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    /**
     * Returns the stored list itself. Adding to it after this object is used as a HashMap key or
     * HashSet element changes its hash and leaves it in the wrong bucket.
     */
    @Override
    public List<String> getTypes() {
        return types;
    }

    @Override
    @SerializedName("time_zone")
    public TimeZoneInfo getTimeZone() {
        return timeZone;
    }

    @Override
    @SerializedName("pickup_radius")
    public Double getPickupRadius() {
        return pickupRadius;
    }

    @Override
    public Locale getLocale() {
        return locale;
    }

    /**
     * Lists are printed with List.toString, and nulls appear as the text null. The prefix reads
     * GeoAddressResponseModel.
     */
    @Override
    public String toString() {
        return "GeoAddressResponseModel{"
                + "streetAddress1=" + streetAddress1
                + ", streetAddress2=" + streetAddress2
                + ", establishment=" + establishment
                + ", addressCountry=" + addressCountry
                + ", neighborhood=" + neighborhood
                + ", addressLocality=" + addressLocality
                + ", addressSublocality=" + addressSublocality
                + ", addressRegion=" + addressRegion
                + ", postalCode=" + postalCode
                + ", latitude=" + latitude
                + ", longitude=" + longitude
                + ", types=" + types
                + ", timeZone=" + timeZone
                + ", pickupRadius=" + pickupRadius
                + ", locale=" + locale
                + "}";
    }

    /**
     * Accepts any AddressDetails implementation and compares it field by field through its
     * getters, using null-safe checks for every field except types.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddressDetails) {
            AddressDetails that = (AddressDetails) o;
            return (this.streetAddress1 == null ? that.getStreetAddress1() == null
                    : this.streetAddress1.equals(that.getStreetAddress1()))
                    && (this.streetAddress2 == null ? that.getStreetAddress2() == null
                    : this.streetAddress2.equals(that.getStreetAddress2()))
                    && (this.establishment == null ? that.getEstablishment() == null
                    : this.establishment.equals(that.getEstablishment()))
                    && (this.addressCountry == null ? that.getAddressCountry() == null
                    : this.addressCountry.equals(that.getAddressCountry()))
                    && (this.neighborhood == null ? that.getNeighborhood() == null
                    : this.neighborhood.equals(that.getNeighborhood()))
                    && (this.addressLocality == null ? that.getAddressLocality() == null
                    : this.addressLocality.equals(that.getAddressLocality()))
                    && (this.addressSublocality == null ? that.getAddressSublocality() == null
                    : this.addressSublocality.equals(that.getAddressSublocality()))
                    && (this.addressRegion == null ? that.getAddressRegion() == null
                    : this.addressRegion.equals(that.getAddressRegion()))
                    && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that
                    .getPostalCode()))
                    && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                    && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that
                    .getLongitude()))
                    && (this.types.equals(that.getTypes()))
                    && (this.timeZone == null ? that.getTimeZone() == null : this.timeZone.equals(that.getTimeZone()))
                    && (this.pickupRadius == null ? that.getPickupRadius() == null : this.pickupRadius.equals(that
                    .getPickupRadius()))
                    && (this.locale == null ? that.getLocale() == null : this.locale.equals(that.getLocale()));
        }
        return false;
    }

    /**
     * Uses the same XOR-then-multiply-by-1000003 scheme in declaration order, with 0 for null
     * fields, and covers exactly the fields that equals compares.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
        h *= 1000003;
        h ^= (establishment == null) ? 0 : establishment.hashCode();
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : addressCountry.hashCode();
        h *= 1000003;
        h ^= (neighborhood == null) ? 0 : neighborhood.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressSublocality == null) ? 0 : addressSublocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        // List hashes depend on element order, so ["a","b"] and ["b","a"] give different hashes,
        // and equals also treats them as unequal.
        h ^= types.hashCode();
        h *= 1000003;
        h ^= (timeZone == null) ? 0 : timeZone.hashCode();
        h *= 1000003;
        h ^= (pickupRadius == null) ? 0 : pickupRadius.hashCode();
        h *= 1000003;
        // The last field is XORed in without a trailing multiply.
        h ^= (locale == null) ? 0 : locale.hashCode();
        return h;
    }
}
