/*
 * Holds an immutable country code and phone number pair and serves them through the Phone getters,
 * with toString, equals and hashCode all based on those two values.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class PhoneNumberResponseModel extends Phone {

    private final String countryCode;
    private final String phoneNumber;

    PhoneNumberResponseModel(String countryCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.phoneNumber = phoneNumber;
    }

    @Override
    @SerializedName("country_code")
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    @SerializedName("phone_number")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public String toString() {
        return "PhoneNumberResponseModel{"
            + "countryCode=" + countryCode + ", "
            + "phoneNumber=" + phoneNumber
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Phone can match, not only this class; the other side is read through its getters,
        // and null matches only null.
        if (o instanceof Phone) {
            Phone that = (Phone) o;
            return (this.countryCode == null ? that.getCountryCode() == null : this.countryCode.equals(that.getCountryCode()))
                 && (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying by 1000003 and then xoring in its hash, with ints
        // wrapping on overflow; with both fields null the result is 1000003 squared wrapped to
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : this.phoneNumber.hashCode();
        return h;
    }

}
