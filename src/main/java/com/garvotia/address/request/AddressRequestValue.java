/*
 * Holds the twelve address values in final fields and gives them getters, field-by-field equals
 * and hashCode, a readable toString and the concrete builder. The builder's build and the JSON
 * reader in AddressRequestValueBase both call new AddressRequestImpl with the values in the same
 * order as this class's constructor parameters, from label through special instructions. Every
 * parameter is a String, so the compiler cannot catch a swapped pair, and that order has to be
 * kept at each call site. Nothing here changes a field after construction.
 */
package com.garvotia.address.request;

import com.google.gson.annotations.SerializedName;

/**
 * Abstract and package-private, so instances come only from subclasses built inside this package.
 */
abstract class AddressRequestValue extends AddressRequest {

    /**
     * Each field may be null; the constructor assigns it once and nothing reassigns it.
     */
    private final String label;

    private final String streetAddress1;

    private final String streetAddress2;

    private final String crossStreet;

    private final String phone;

    private final String addressCountry;

    private final String addressLocality;

    private final String addressRegion;

    private final String postalCode;

    private final String latitude;

    private final String longitude;

    private final String specialInstructions;

    AddressRequestValue(
            String label,
            String streetAddress1,
            String streetAddress2,
            String crossStreet,
            String phone,
            String addressCountry,
            String addressLocality,
            String addressRegion,
            String postalCode,
            String latitude,
            String longitude,
            String specialInstructions
    ) {
        // Values are stored as given, with no null check, trimming or validation, so an empty
        // string and null stay distinct.
        this.label = label;
        this.streetAddress1 = streetAddress1;
        this.streetAddress2 = streetAddress2;
        this.crossStreet = crossStreet;
        this.phone = phone;
        this.addressCountry = addressCountry;
        this.addressLocality = addressLocality;
        this.addressRegion = addressRegion;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.specialInstructions = specialInstructions;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * The override repeats the key from the abstract getter; when renaming a key, keep both
     * annotations and the adapter's key in step.
     */
    @Override
    @SerializedName(value = "street_address1")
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
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    @SerializedName("special_instructions")
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    @Override
    public String toString() {
        // Null fields print as null, the same text a field holding the word null would print, so
        // the two cases look alike here.
        return "AddressRequest{"
                + "label=" + label + ", "
                + "streetAddress1=" + streetAddress1 + ", "
                + "streetAddress2=" + streetAddress2 + ", "
                + "crossStreet=" + crossStreet + ", "
                + "phone=" + phone + ", "
                + "addressCountry=" + addressCountry + ", "
                + "addressLocality=" + addressLocality + ", "
                + "addressRegion=" + addressRegion + ", "
                + "postalCode=" + postalCode + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude + ", "
                + "specialInstructions=" + specialInstructions
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any AddressRequest qualifies, not only this class. Values are read from the other object
        // through its getters, so another subclass with the same twelve values compares equal.
        if (o instanceof AddressRequest) {
            AddressRequest that = (AddressRequest) o;
            // Each pair matches when both are null or String.equals holds, and String.equals is
            // case-sensitive. Null equals only null, null differs from an empty string, and
            // country NY differs from ny.
            return (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                    && (this.streetAddress1 == null ? that.getStreetAddress1() == null : this.streetAddress1.equals(that.getStreetAddress1()))
                    && (this.streetAddress2 == null ? that.getStreetAddress2() == null : this.streetAddress2.equals(that.getStreetAddress2()))
                    && (this.crossStreet == null ? that.getCrossStreet() == null : this.crossStreet.equals(that.getCrossStreet()))
                    && (this.phone == null ? that.getPhone() == null : this.phone.equals(that.getPhone()))
                    && (this.addressCountry == null ? that.getAddressCountry() == null : this.addressCountry.equals(that.getAddressCountry()))
                    && (this.addressLocality == null ? that.getAddressLocality() == null : this.addressLocality.equals(that.getAddressLocality()))
                    && (this.addressRegion == null ? that.getAddressRegion() == null : this.addressRegion.equals(that.getAddressRegion()))
                    && (this.postalCode == null ? that.getPostalCode() == null : this.postalCode.equals(that.getPostalCode()))
                    && (this.latitude == null ? that.getLatitude() == null : this.latitude.equals(that.getLatitude()))
                    && (this.longitude == null ? that.getLongitude() == null : this.longitude.equals(that.getLongitude()))
                    && (this.specialInstructions == null ? that.getSpecialInstructions() == null : this.specialInstructions.equals(that.getSpecialInstructions()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the twelve fields in declaration order: multiply by 1000003, then XOR the field's
        // hash, using 0 for null and letting int overflow wrap. With label a, whose hash is 97,
        // the first step gives 1000003 XOR 97 = 999970, and that value is multiplied again before
        // the next field. Earlier fields are multiplied more times, so moving a value to another
        // field usually changes the result. Objects of this class with equal values get equal
        // hashes, as the equals contract requires.
        int h = 1;
        h *= 1000003;
        h ^= (label == null) ? 0 : this.label.hashCode();
        h *= 1000003;
        h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
        h *= 1000003;
        h ^= (crossStreet == null) ? 0 : this.crossStreet.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : this.addressCountry.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : this.addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : this.addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        h *= 1000003;
        h ^= (specialInstructions == null) ? 0 : this.specialInstructions.hashCode();
        return h;
    }

    /**
     * Fields start null and each setter overwrites one, so the last call for a field wins; neither
     * the setters nor build check any value.
     */
    static final class AddressRequestValueBuilder extends AddressRequestBuilder {
        private String label;
        private String streetAddress1;
        private String streetAddress2;
        private String crossStreet;
        private String phone;
        private String addressCountry;
        private String addressLocality;
        private String addressRegion;
        private String postalCode;
        private String latitude;
        private String longitude;
        private String specialInstructions;

        /**
         * Package-private: outside this package, the only way to get this builder is through
         * AddressRequest.create, which returns it as the abstract type.
         */
        AddressRequestValueBuilder() {
        }

        /**
         * Declared only here, so code holding the abstract builder type, as returned by create,
         * cannot change the label afterwards without a cast.
         */
        public AddressRequestBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        /**
         * Not part of AddressRequestBuilder either; it returns this class, so setLabel can follow it.
         */
        public AddressRequestValueBuilder setStreetAddress2(String addressLine2) {
            this.streetAddress2 = addressLine2;
            return this;
        }

        /**
         * Returns this builder typed as the abstract builder, so later chained calls see only the
         * abstract setters.
         */
        @Override
        public AddressRequestBuilder setStreetAddress1(String addressLine1) {
            this.streetAddress1 = addressLine1;
            return this;
        }

        @Override
        public AddressRequestBuilder setCrossStreet(String crossStreet) {
            this.crossStreet = crossStreet;
            return this;
        }

        @Override
        public AddressRequestBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        @Override
        public AddressRequestBuilder setAddressCountry(String country) {
            this.addressCountry = country;
            return this;
        }

        @Override
        public AddressRequestBuilder setAddressLocality(String city) {
            this.addressLocality = city;
            return this;
        }

        @Override
        public AddressRequestBuilder setAddressRegion(String region) {
            this.addressRegion = region;
            return this;
        }

        @Override
        public AddressRequestBuilder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        @Override
        public AddressRequestBuilder setLatitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        @Override
        public AddressRequestBuilder setLongitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        @Override
        public AddressRequestBuilder setSpecialInstructions(String specialInstructions) {
            this.specialInstructions = specialInstructions;
            return this;
        }

        @Override
        public AddressRequest build() {
            // Passes the current values, with unset ones null, in the constructor order shared
            // with the JSON reader. The builder keeps its values, so calling build again after
            // changing one gives a second object.
            return new AddressRequestImpl(label, streetAddress1, streetAddress2, crossStreet, phone, addressCountry, addressLocality, addressRegion, postalCode, latitude, longitude, specialInstructions);
        }
    }
}
