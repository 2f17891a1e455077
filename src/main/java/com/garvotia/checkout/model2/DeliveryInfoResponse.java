/*
 * Stores fourteen delivery-address values as immutable fields and serves them through the Address
 * accessors, with toString, equals and hashCode over all fourteen. Most accessors return the
 * matching field, and locality(), region() and country() read the address-prefixed fields. Five
 * return a field of another name: unit() gives name, latitude() gives phone, longitude() gives
 * email, placeId() gives latitude and notes() gives longitude. equals accepts any Address and
 * compares each field with the accessor that returns it, so equality follows the accessor mapping
 * rather than the field names.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class DeliveryInfoResponse extends Address {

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
     * Boxed Boolean with three states, true, false or null, and equals and hashCode treat null as
     * a value of its own.
     */
    private final Boolean greenIndicated;
    private final String latitude;
    private final String longitude;

    /**
     * Arguments are stored as given with no null checks, so any of the fourteen may be null; they
     * must arrive in this declaration order, because several accessors later return a field under
     * a different name.
     */
    DeliveryInfoResponse(String streetAddress1, String crossStreets, String streetAddress2, String addressLocality, String addressRegion, String postalCode, String deliveryInstructions, String name, String phone, String email, String addressCountry, Boolean greenIndicated, String latitude, String longitude) {
        this.streetAddress1 = streetAddress1;
        this.crossStreets = crossStreets;
        this.streetAddress2 = streetAddress2;
        this.addressLocality = addressLocality;
        this.addressRegion = addressRegion;
        this.postalCode = postalCode;
        this.deliveryInstructions = deliveryInstructions;
        this.name = name;
        this.phone = phone;
        this.email = email;
        this.addressCountry = addressCountry;
        this.greenIndicated = greenIndicated;
        this.latitude = latitude;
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

    /**
     * Returns the value passed as the name constructor argument.
     */
    @Override
    public String unit() {
        return name;
    }

    /**
     * Returns the value passed as the phone constructor argument.
     */
    @Override
    public String latitude() {
        return phone;
    }

    /**
     * Returns the value passed as the email constructor argument.
     */
    @Override
    public String longitude() {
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

    /**
     * Returns the value passed as the latitude constructor argument, which is not the value that
     * latitude() returns.
     */
    @Override
    public String placeId() {
        return latitude;
    }

    /**
     * Returns the value passed as the longitude constructor argument.
     */
    @Override
    public String notes() {
        return longitude;
    }

    @Override
    public String toString() {
        // The output prints each value beside its field name. For the five values whose accessor
        // has a different name, the label therefore differs from the accessor a caller would use.
        return "DeliveryInfoResponseModel{"
                + "streetAddress1=" + streetAddress1 + ", "
                + "crossStreets=" + crossStreets + ", "
                + "streetAddress2=" + streetAddress2 + ", "
                + "addressLocality=" + addressLocality + ", "
                + "addressRegion=" + addressRegion + ", "
                + "postalCode=" + postalCode + ", "
                + "deliveryInstructions=" + deliveryInstructions + ", "
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "addressCountry=" + addressCountry + ", "
                + "greenIndicated=" + greenIndicated + ", "
                + "latitude=" + latitude + ", "
                + "longitude=" + longitude
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Address) {
            Address that = (Address) o;
            // Each field is compared with the accessor that returns it on this class, for example
            // name with unit(), phone with latitude() and latitude with placeId(). This keeps an
            // instance equal to itself when it is viewed only as an Address, and null equals only
            // null.
            return ((this.streetAddress1 == null) ? (that.streetAddress1() == null) : this.streetAddress1.equals(that.streetAddress1()))
                    && ((this.crossStreets == null) ? (that.crossStreets() == null) : this.crossStreets.equals(that.crossStreets()))
                    && ((this.streetAddress2 == null) ? (that.streetAddress2() == null) : this.streetAddress2.equals(that.streetAddress2()))
                    && ((this.addressLocality == null) ? (that.locality() == null) : this.addressLocality.equals(that.locality()))
                    && ((this.addressRegion == null) ? (that.region() == null) : this.addressRegion.equals(that.region()))
                    && ((this.postalCode == null) ? (that.postalCode() == null) : this.postalCode.equals(that.postalCode()))
                    && ((this.deliveryInstructions == null) ? (that.deliveryInstructions() == null) : this.deliveryInstructions.equals(that.deliveryInstructions()))
                    && ((this.name == null) ? (that.unit() == null) : this.name.equals(that.unit()))
                    && ((this.phone == null) ? (that.latitude() == null) : this.phone.equals(that.latitude()))
                    && ((this.email == null) ? (that.longitude() == null) : this.email.equals(that.longitude()))
                    && ((this.addressCountry == null) ? (that.country() == null) : this.addressCountry.equals(that.country()))
                    && ((this.greenIndicated == null) ? (that.greenIndicated() == null) : this.greenIndicated.equals(that.greenIndicated()))
                    && ((this.latitude == null) ? (that.placeId() == null) : this.latitude.equals(that.placeId()))
                    && ((this.longitude == null) ? (that.notes() == null) : this.longitude.equals(that.notes()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR mix as the other response models, over all
        // fourteen fields in declaration order. A null field contributes 0, and int overflow
        // wraps.
        int h = 1;
        h *= 1000003;
        h ^= (streetAddress1 == null) ? 0 : this.streetAddress1.hashCode();
        h *= 1000003;
        h ^= (crossStreets == null) ? 0 : this.crossStreets.hashCode();
        h *= 1000003;
        h ^= (streetAddress2 == null) ? 0 : this.streetAddress2.hashCode();
        h *= 1000003;
        h ^= (addressLocality == null) ? 0 : this.addressLocality.hashCode();
        h *= 1000003;
        h ^= (addressRegion == null) ? 0 : this.addressRegion.hashCode();
        h *= 1000003;
        h ^= (postalCode == null) ? 0 : this.postalCode.hashCode();
        h *= 1000003;
        h ^= (deliveryInstructions == null) ? 0 : this.deliveryInstructions.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : this.phone.hashCode();
        h *= 1000003;
        h ^= (email == null) ? 0 : this.email.hashCode();
        h *= 1000003;
        h ^= (addressCountry == null) ? 0 : this.addressCountry.hashCode();
        h *= 1000003;
        h ^= (greenIndicated == null) ? 0 : this.greenIndicated.hashCode();
        h *= 1000003;
        h ^= (latitude == null) ? 0 : this.latitude.hashCode();
        h *= 1000003;
        h ^= (longitude == null) ? 0 : this.longitude.hashCode();
        return h;
    }
}
