/*
 * Holds a delivery address and contact details and implements AddressDetails. Street line one,
 * locality, region, postal code, name, phone, email, country, latitude and longitude are required.
 * Cross streets, the second street line, delivery instructions and the green flag may be null.
 * Locality, region and country are returned by the shorter accessors locality(), region() and
 * country(). equals, hashCode and toString all cover the full set of fourteen fields.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Request fields for adding delivery address to cart
 */
abstract class DeliveryRequest extends AddressDetails {
    private final String streetAddress1;
    private final String crossStreets;
    private final String streetAddress2;
    private final String addressLocality;
    private final String addressRegion;
    private final String postalCode;
    private final String deliveryInstructions;
    private final String name;
    private final String phone;
    private final String email;
    private final String addressCountry;
    /**
     * A boxed Boolean, so null is a third state that equals and hashCode treat as distinct from
     * true and false.
     */
    private final Boolean greenIndicated;
    /**
     * Latitude and longitude are plain strings and are neither parsed nor range-checked here.
     * Equality compares the text, so "40.0" and "40.00" are different.
     */
    private final String latitude;
    private final String longitude;

    /**
     * Required arguments are checked in parameter order, and the first null one throws a
     * NullPointerException naming it; with both phone and email null the message is "Null phone".
     * Optional arguments are stored without any check.
     */
    DeliveryRequest(String streetAddress1, String crossStreets, String streetAddress2, String addressLocality,
            String addressRegion, String postalCode, String deliveryInstructions, String name, String phone,
            String email, String addressCountry, Boolean greenIndicated, String latitude, String longitude) {
        if (streetAddress1 == null) {
            throw new NullPointerException("Null streetAddress1");
        }
        this.streetAddress1 = streetAddress1;
        this.crossStreets = crossStreets;
        this.streetAddress2 = streetAddress2;
        if (addressLocality == null) {
            throw new NullPointerException("Null addressLocality");
        }
        this.addressLocality = addressLocality;
        if (addressRegion == null) {
            throw new NullPointerException("Null addressRegion");
        }
        this.addressRegion = addressRegion;
        if (postalCode == null) {
            throw new NullPointerException("Null postalCode");
        }
        this.postalCode = postalCode;
        this.deliveryInstructions = deliveryInstructions;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (phone == null) {
            throw new NullPointerException("Null phone");
        }
        this.phone = phone;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (addressCountry == null) {
            throw new NullPointerException("Null addressCountry");
        }
        this.addressCountry = addressCountry;
        this.greenIndicated = greenIndicated;
        if (latitude == null) {
            throw new NullPointerException("Null latitude");
        }
        this.latitude = latitude;
        if (longitude == null) {
            throw new NullPointerException("Null longitude");
        }
        this.longitude = longitude;
    }

    @Override
    @SerializedName("street_address1")
    public String streetAddress1() {
        return streetAddress1;
    }

    @Override
    @SerializedName("cross_streets")
    public String crossStreets() {
        return crossStreets;
    }

    @Override
    @SerializedName("street_address2")
    public String streetAddress2() {
        return streetAddress2;
    }

    @Override
    @SerializedName("address_locality")
    public String locality() {
        return addressLocality;
    }

    @Override
    @SerializedName("address_region")
    public String region() {
        return addressRegion;
    }

    @Override
    @SerializedName("postal_code")
    public String postalCode() {
        return postalCode;
    }

    @Override
    @SerializedName("delivery_instructions")
    public String deliveryInstructions() {
        return deliveryInstructions;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    @SerializedName("address_country")
    public String country() {
        return addressCountry;
    }

    @Override
    @SerializedName("green_indicated")
    public Boolean greenIndicated() {
        return greenIndicated;
    }

    @Override
    public String latitude() {
        return latitude;
    }

    @Override
    public String longitude() {
        return longitude;
    }

    /**
     * Prints every field, including name, phone and email, so the resulting string contains the
     * contact details.
     */
    @Override
    public String toString() {
        return "DeliveryRequest{streetAddress1=" + streetAddress1 + ", crossStreets=" + crossStreets
                + ", streetAddress2=" + streetAddress2 + ", addressLocality=" + addressLocality + ", addressRegion="
                + addressRegion + ", postalCode=" + postalCode + ", deliveryInstructions=" + deliveryInstructions
                + ", name=" + name + ", phone=" + phone + ", email=" + email + ", addressCountry=" + addressCountry
                + ", greenIndicated=" + greenIndicated + ", latitude=" + latitude + ", longitude=" + longitude + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AddressDetails. The ten required fields are compared with equals directly
        // because they cannot be null here, while the four optional ones use the
        // both-null-or-equal rule.
        if (o instanceof AddressDetails) {
            AddressDetails that = (AddressDetails) o;
            return streetAddress1.equals(that.streetAddress1())
                    && (crossStreets == null ? that.crossStreets() == null : crossStreets.equals(that.crossStreets()))
                    && (streetAddress2 == null ? that.streetAddress2() == null
                            : streetAddress2.equals(that.streetAddress2()))
                    && addressLocality.equals(that.locality())
                    && addressRegion.equals(that.region())
                    && postalCode.equals(that.postalCode())
                    && (deliveryInstructions == null ? that.deliveryInstructions() == null
                            : deliveryInstructions.equals(that.deliveryInstructions()))
                    && name.equals(that.name())
                    && phone.equals(that.phone())
                    && email.equals(that.email())
                    && addressCountry.equals(that.country())
                    && (greenIndicated == null ? that.greenIndicated() == null
                            : greenIndicated.equals(that.greenIndicated()))
                    && latitude.equals(that.latitude())
                    && longitude.equals(that.longitude());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Runs fourteen rounds of multiplying by 1000003 and then XORing, in declaration order,
        // with 0 standing for a null optional field. int overflow wraps silently.
        int h = 1;
        h *= 1000003;
        h ^= streetAddress1.hashCode();
        h *= 1000003;
        h ^= (crossStreets == null) ? 0 : crossStreets.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : streetAddress2.hashCode();
        h *= 1000003;
        h ^= addressLocality.hashCode();
        h *= 1000003;
        h ^= addressRegion.hashCode();
        h *= 1000003;
        h ^= postalCode.hashCode();
        h *= 1000003;
        h ^= (deliveryInstructions == null) ? 0 : deliveryInstructions.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= phone.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= addressCountry.hashCode();
        h *= 1000003;
        h ^= (greenIndicated == null) ? 0 : greenIndicated.hashCode();
        h *= 1000003;
        h ^= latitude.hashCode();
        h *= 1000003;
        h ^= longitude.hashCode();
        return h;
    }
}
