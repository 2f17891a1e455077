/*
 * Holds one diner's saved address as an immutable value. The constructor takes all nineteen fields
 * at once, each getter returns its field unchanged, and equals, hashCode and toString are built
 * from all nineteen. The class is abstract with a package-private constructor, so instances come
 * from a subclass in this package and are read through the DinerAddress type it extends. Getters
 * with multi-word names carry snake_case @SerializedName names, while getId, getLabel, getPhone,
 * getLongitude and getLatitude carry none. No field is checked for null, so any value may be
 * absent and every comparison below allows for that.
 */
package com.garvotia.address.response;

import com.google.gson.annotations.SerializedName;

abstract class DinerAddressResponse extends DinerAddress {

    private final String dinerId;
    private final String id;
    private final String label;
    private final String streetAddress1;
    private final String streetAddress2;
    private final String crossStreet;
    private final String phone;
    private final String addressCountry;
    private final String addressLocality;
    private final String addressRegion;
    private final String postalCode;
    /**
     * Coordinates are kept as text, so equals compares the exact strings: "40.0" and "40" count as
     * different addresses.
     */
    private final String longitude;
    private final String latitude;
    private final String specialInstructions;
    private final Long lastUsed;
    /**
     * Compared with Double.equals, so two NaN radii are equal while 0.0 and -0.0 are not.
     */
    private final Double pickupRadius;
    private final TimeZoneInfo timeZone;
    /**
     * Boxed, so null is a third state that equals and hashCode keep apart from false.
     */
    private final Boolean restricted;
    private final String businessAddress;

    /**
     * Stores the arguments as given, with no checks or copies. Many parameters in a row are
     * Strings, so swapping two of them, such as longitude and latitude, still compiles; callers
     * must keep this exact order.
     */
    DinerAddressResponse(String dinerId, String id, String label, String streetAddress1, String streetAddress2,
                         String crossStreet, String phone, String addressCountry, String addressLocality,
                         String addressRegion, String postalCode, String longitude, String latitude,
                         String specialInstructions, Long lastUsed, Double pickupRadius, TimeZoneInfo timeZone,
                         Boolean restricted, String businessAddress) {

        this.dinerId = dinerId;
        this.id = id;
        this.label = label;
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.crossStreet = crossStreet;
        this.phone = phone;
        this.addressCountry = addressCountry;
        this.addressLocality = addressLocality;
        this.addressRegion = addressRegion;
        this.postalCode = postalCode;
        this.longitude = longitude;
        this.latitude = latitude;
        this.specialInstructions = specialInstructions;
        this.lastUsed = lastUsed;
        this.pickupRadius = pickupRadius;
        this.timeZone = timeZone;
        this.restricted = restricted;
        this.businessAddress = businessAddress;
    }

    /**
     * The JSON name sits on the getter, not on the field above. A serializer that reads fields
     * sees only the Java name dinerId.
     */
    @Override
    @SerializedName("diner_id")
    public String getDinerId() {
        return dinerId;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLabel() {
        return label;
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
    @SerializedName("cross_street")
    public String getCrossStreet() {
        return crossStreet;
    }

    @Override
    public String getPhone() {
        return phone;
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
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    @SerializedName("special_instructions")
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    @Override
    @SerializedName("last_used")
    public Long getLastUsed() {
        return lastUsed;
    }

    @Override
    @SerializedName("pickup_radius")
    public Double getPickupRadius() {
        return pickupRadius;
    }

    @Override
    @SerializedName("time_zone")
    public TimeZoneInfo getTimeZone() {
        return timeZone;
    }

    @Override
    @SerializedName("restricted")
    public Boolean getRestricted() {
        return restricted;
    }

    @Override
    @SerializedName("business_address")
    public String getBusinessAddress() {
        return businessAddress;
    }

    /**
     * Prints every field, with null shown as the text null. The prefix reads
     * DinerAddressResponseModel and restricted is printed as isRestricted, so anything that
     * matches on this text must use those spellings.
     */
    @Override
    public String toString() {
        return "DinerAddressResponseModel{" +
                "dinerId=" + dinerId +
                ", id=" + id +
                ", label=" + label +
                ", streetAddress1=" + streetAddress1 +
                ", streetAddress2=" + streetAddress2 +
                ", crossStreet=" + crossStreet +
                ", phone=" + phone +
                ", addressCountry=" + addressCountry +
                ", addressLocality=" + addressLocality +
                ", addressRegion=" + addressRegion +
                ", postalCode=" + postalCode +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", specialInstructions=" + specialInstructions +
                ", lastUsed=" + lastUsed +
                ", pickupRadius=" + pickupRadius +
                ", timeZone=" + timeZone +
                ", isRestricted=" + restricted +
                ", businessAddress=" + businessAddress +
                "}";
    }

    /**
     * Accepts any DinerAddress, not just this class, and reads the other object only through its
     * getters. An instance can therefore equal a different implementation that holds the same
     * values.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof DinerAddress) {
            DinerAddress that = (DinerAddress) o;
            // Each field is compared null-safely: both null is a match, exactly one null is a
            // mismatch, and otherwise the field's own equals decides. The && chain stops at the
            // first mismatch, in field declaration order.
            return (this.dinerId == null ? that.getDinerId() == null : this.dinerId.equals(that.getDinerId()))
                    && (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                    && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                    && (this.streetAddress1 == null ? that.getStreetAddress1() == null
                    : this.streetAddress1.equals(that.getStreetAddress1()))
                    && (this.streetAddress2 == null ? that.getStreetAddress2() == null
                    : this.streetAddress2.equals(that.getStreetAddress2()))
                    && (this.crossStreet == null ? that.getCrossStreet() == null
                    : this.crossStreet.equals(that.getCrossStreet()))
                    && (this.phone == null ? that.getPhone() == null
                    : this.phone.equals(that.getPhone()))
                    && (this.addressCountry == null ? that.getAddressCountry() == null
                    : this.addressCountry.equals(that.getAddressCountry()))
                    && (this.addressLocality == null ? that.getAddressLocality() == null
                    : this.addressLocality.equals(that.getAddressLocality()))
                    && (this.addressRegion == null ? that.getAddressRegion() == null
                    : this.addressRegion.equals(that.getAddressRegion()))
                    && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
                    && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
                    && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                    && (this.specialInstructions == null ? that.getSpecialInstructions() == null
                    : this.specialInstructions.equals(that.getSpecialInstructions()))
                    && (this.lastUsed == null ? that.getLastUsed() == null : this.lastUsed.equals(that.getLastUsed()))
                    && (this.pickupRadius == null ? that.getPickupRadius() == null
                    : this.pickupRadius.equals(that.getPickupRadius()))
                    && (this.timeZone == null ? that.getTimeZone() == null : this.timeZone.equals(that.getTimeZone()))
                    && (this.restricted == null ? that.getRestricted() == null : this.restricted.equals(that.getRestricted()))
                    && (this.businessAddress == null ? that.getBusinessAddress() == null
                    : this.businessAddress.equals(that.getBusinessAddress()));
        }
        return false;
    }

    /**
     * Mixes the fields in declaration order: it XORs in each field's hash (0 when null), then
     * multiplies by 1000003, and int overflow wraps silently. It uses exactly the fields that
     * equals compares, so equal instances of this class hash alike. Any other DinerAddress that
     * can compare equal needs the same scheme to keep hash-based collections consistent.
     */
    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= (dinerId == null) ? 0 : dinerId.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (streetAddress1 == null) ? 0 : streetAddress1.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
        h *= 1000003;
        h ^= (crossStreet == null) ? 0 : crossStreet.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : addressCountry.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : postalCode.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h *= 1000003;
        h ^= (specialInstructions == null) ? 0 : specialInstructions.hashCode();
        h *= 1000003;
        h ^= (lastUsed == null) ? 0 : lastUsed.hashCode();
        h *= 1000003;
        h ^= (pickupRadius == null) ? 0 : pickupRadius.hashCode();
        h *= 1000003;
        h ^= (timeZone == null) ? 0 : timeZone.hashCode();
        h *= 1000003;
        h ^= (restricted == null) ? 0 : restricted.hashCode();
        h *= 1000003;
        // The last field is XORed in with no multiply after it, matching the pattern of the other
        // value classes here.
        h ^= (businessAddress == null) ? 0 : businessAddress.hashCode();
        return h;
    }
}
