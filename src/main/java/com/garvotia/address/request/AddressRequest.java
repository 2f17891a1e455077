/*
 * Defines the read-only view of an address request, whose twelve values are all strings, together
 * with the builder that assembles one. Callers start from create, which fills nine values through
 * the concrete builder in AddressRequestValue, then add any others through the abstract setters
 * and call build. typeAdapter hands Gson the adapter from AddressRequestValueBase, which writes
 * and reads the JSON keys given in the annotations here.
 */
package com.garvotia.address.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AddressRequest {

    public abstract String getLabel();

    /**
     * Each annotated key matches the key the type adapter writes and reads. getLabel, getPhone,
     * getLatitude and getLongitude carry no annotation, and their keys are simply label, phone,
     * latitude and longitude.
     */
    @SerializedName(value = "street_address1")
    public abstract String getStreetAddress1();

    @SerializedName("street_address2")
    public abstract String getStreetAddress2();

    @SerializedName("cross_street")
    public abstract String getCrossStreet();

    public abstract String getPhone();

    @SerializedName("address_country")
    public abstract String getAddressCountry();

    @SerializedName("address_locality")
    public abstract String getAddressLocality();

    @SerializedName("address_region")
    public abstract String getAddressRegion();

    @SerializedName("postal_code")
    public abstract String getPostalCode();

    /**
     * Coordinates are plain strings, and nothing in these classes parses them or checks their
     * range or format.
     */
    public abstract String getLatitude();

    public abstract String getLongitude();

    @SerializedName("special_instructions")
    public abstract String getSpecialInstructions();

    /**
     * Each call makes a new adapter that keeps this Gson and asks it for the String adapter on
     * first use.
     */
    public static TypeAdapter<AddressRequest> typeAdapter(Gson gson) {
        return new AddressRequestValueBase.AddressRequestTypeAdapter(gson);
    }

    // Cross street and phone are left unset here.
    public static AddressRequestBuilder create(String label, String addressLine1, String addressLine2, String addressCountry, String addressLocality, String addressRegion, String postalCode, String latitude, String longitude) {
        // setStreetAddress2 and setLabel come first because only the concrete builder declares
        // them. setLabel returns the abstract builder type, so it cannot follow the other setters.
        return new AddressRequestValue.AddressRequestValueBuilder().setStreetAddress2(addressLine2).setLabel(label)
                .setStreetAddress1(addressLine1)
                .setAddressCountry(addressCountry)
                .setAddressLocality(addressLocality)
                .setAddressRegion(addressRegion)
                .setPostalCode(postalCode)
                .setLatitude(latitude)
                .setLongitude(longitude);
    }

    /**
     * Fields that are never set stay null. This type has no label or second-line setter; both
     * are set through the concrete builder, as create does.
     */
    public static abstract class AddressRequestBuilder {

        public abstract AddressRequestBuilder setStreetAddress1(String addressLine1);

        public abstract AddressRequestBuilder setCrossStreet(String crossStreet);

        public abstract AddressRequestBuilder setPhone(String phone);

        public abstract AddressRequestBuilder setAddressCountry(String country);

        public abstract AddressRequestBuilder setAddressLocality(String city);

        public abstract AddressRequestBuilder setAddressRegion(String region);

        public abstract AddressRequestBuilder setPostalCode(String postalCode);

        public abstract AddressRequestBuilder setLatitude(String latitude);

        public abstract AddressRequestBuilder setLongitude(String longitude);

        public abstract AddressRequestBuilder setSpecialInstructions(String specialInstructions);

        /**
         * In the concrete builder, every call returns a new object built from the values set so
         * far, with unset ones null, so one builder can yield several requests.
         */
        public abstract AddressRequest build();
    }
}
