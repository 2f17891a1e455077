/*
 * Stores the five parts of a postal address as final fields and serves them through the Address
 * getters, with equals and hashCode built from those same five values.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class AddressResponseModel extends Address {
    private final String locality;
    private final String region;
    private final String postalCode;
    private final String streetAddress;
    private final String country;

    AddressResponseModel(String locality, String region, String postalCode, String streetAddress, String country) {
        this.locality = locality;
        this.region = region;
        this.postalCode = postalCode;
        this.streetAddress = streetAddress;
        this.country = country;
    }

    /**
     * The field is named locality but is served as the city, just as region is served as the state
     * below; equals relies on the same pairing when it reads the other object.
     */
    @Override
    public String getCity() {
        return locality;
    }

    @Override
    public String getState() {
        return region;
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

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public String toString() {
        return "AddressResponseModel{"
                + "locality=" + locality + ", "
                + "region=" + region + ", "
                + "postalCode=" + postalCode + ", "
                + "streetAddress=" + streetAddress + ", "
                + "country=" + country
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Address is accepted, not only this class, and its values are read through its
        // getters, so two objects match when all five values are equal or both null, checked in
        // the order city, state, postal code, street, country.
        if (o instanceof Address) {
            Address that = (Address) o;
            return ((this.locality == null) ? (that.getCity() == null) : this.locality.equals(that.getCity()))
                    && ((this.region == null) ? (that.getState() == null) : this.region.equals(that.getState()))
                    && ((this.postalCode == null) ? (that.getPostalCode() == null) : this.postalCode.equals(that.getPostalCode()))
                    && ((this.streetAddress == null) ? (that.getStreetAddress() == null) : this.streetAddress.equals(that.getStreetAddress()))
                    && ((this.country == null) ? (that.getCountry() == null) : this.country.equals(that.getCountry()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field folds in as multiply by 1000003, then XOR its hash, 0 for null; with locality
        // "a" (hash 97) h goes 1, then 1000003, then 999970 before region is folded in.
        int h = 1;
        h *= 1000003;
        h ^= (locality == null) ? 0 : this.locality.hashCode();
        h *= 1000003;
        h ^= (region == null) ? 0 : this.region.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (streetAddress == null) ? 0 : this.streetAddress.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : this.country.hashCode();
        return h;
    }
}
