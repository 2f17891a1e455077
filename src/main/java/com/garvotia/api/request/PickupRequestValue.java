/*
 * Immutable value holder for pickup contact details. Name, phone and email are required and
 * rejected at construction when null, while the pickup instructions and the greenIndicated flag
 * may be null. equals and hashCode cover all five values, and equals accepts any PickupDetails,
 * compared through its accessors.
 */
package com.garvotia.api.request;

import com.google.gson.annotations.SerializedName;

abstract class PickupRequestValue extends PickupDetails {
    // package-private
    PickupRequestValue(
            String name,
            String phone,
            String email,
            String pickupInstructions,
            Boolean greenIndicated) {

        // Each required field is checked just before it is assigned, so the first null among name,
        // phone and email decides the exception message.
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
        this.pickupInstructions = pickupInstructions;
        this.greenIndicated = greenIndicated;
    }

    private final String name;
    private final String phone;
    private final String email;
    private final String pickupInstructions;
    private final Boolean greenIndicated;

    @Override
    public String name() {
        return name;
    }

    @Override
    public String phone() {
        return phone;
    }

    @Override
    public String address() {
        // The accessor named address() returns the stored email. equals matches email against the
        // other object's address(), and toString labels the value email.
        return email;
    }

    @SerializedName("pickup_instructions")
    @Override
    public String pickupInstructions() {
        return pickupInstructions;
    }

    @SerializedName("green_indicated")
    @Override
    public Boolean greenIndicated() {
        return greenIndicated;
    }

    @Override
    public String toString() {
        return "PickupRequest{"
                + "name=" + name + ", "
                + "phone=" + phone + ", "
                + "email=" + email + ", "
                + "pickupInstructions=" + pickupInstructions + ", "
                + "greenIndicated=" + greenIndicated
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PickupDetails) {
            PickupDetails that = (PickupDetails) o;
            // The three required fields are compared without null guards, relying on the
            // constructor checks. The two optional fields match when both sides are null.
            return (this.name.equals(that.name()))
                    && (this.phone.equals(that.phone()))
                    && (this.email.equals(that.address()))
                    && ((this.pickupInstructions == null) ? (that.pickupInstructions() == null) : this.pickupInstructions.equals(that.pickupInstructions()))
                    && ((this.greenIndicated == null) ? (that.greenIndicated() == null) : this.greenIndicated.equals(that.greenIndicated()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the same five values that equals compares, multiplying by 1000003 before each xor.
        // A null instruction or flag contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.phone.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= (pickupInstructions == null) ? 0 : this.pickupInstructions.hashCode();
        h *= 1000003;
        h ^= (greenIndicated == null) ? 0 : this.greenIndicated.hashCode();
        return h;
    }

}
