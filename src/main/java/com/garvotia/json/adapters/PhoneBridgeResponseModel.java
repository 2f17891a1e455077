/*
 * Holds a phone number, its expiration time and a SupportRole as an immutable PhoneVerification2
 * value. All three may be null. Accessors return the fields directly, and equals, hashCode and
 * toString cover the same three fields.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import com.garvotia.order.types.SupportRole;

import org.joda.time.DateTime;

abstract class PhoneBridgeResponseModel extends PhoneVerification2 {
    PhoneBridgeResponseModel(String phoneNumber, DateTime expirationTime, SupportRole type) {
        this.phoneNumber = phoneNumber;
        this.expirationTime = expirationTime;
        this.type = type;
    }

    private final String phoneNumber;
    private final DateTime expirationTime;
    private final SupportRole type;

    @Override
    @SerializedName("phone_number")
    public String phoneNumber() {
        return phoneNumber;
    }

    @Override
    @SerializedName("expiration_time")
    public DateTime expirationTime() {
        return expirationTime;
    }

    /**
     * The role is stored as type but returned as recipient(); equals compares the two under those
     * names.
     */
    @Override
    public SupportRole recipient() {
        return type;
    }

    @Override
    public String toString() {
        return "PhoneBridgeResponseModel{"
                + "phoneNumber=" + phoneNumber + ", "
                + "expirationTime=" + expirationTime + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PhoneVerification2; two values are equal when each pair of fields is null on
        // both sides or equal.
        if (o instanceof PhoneVerification2) {
            PhoneVerification2 that = (PhoneVerification2) o;
            return ((this.phoneNumber == null) ? (that.phoneNumber() == null) : this.phoneNumber.equals(that.phoneNumber()))
                    && ((this.expirationTime == null) ? (that.expirationTime() == null) : this.expirationTime.equals(that.expirationTime()))
                    && ((this.type == null) ? (that.recipient() == null) : this.type.equals(that.recipient()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // h goes 1 to 1000003, XOR the number's hash, then multiply and XOR for expiration time
        // and role, with 0 for each null and int overflow wrapping.
        int h = 1;
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (expirationTime == null) ? 0 : expirationTime.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : type.hashCode();
        return h;
    }

}
