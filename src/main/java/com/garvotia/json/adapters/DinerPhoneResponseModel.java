/*
 * Immutable phone entry holding the number text and two flags, verified and default, behind
 * PhoneNumber's getters. The constructor parameter defaultNumber is stored in the field
 * defaultPhone, and equals compares against any PhoneNumber through its getters.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

abstract class DinerPhoneResponseModel extends PhoneNumber {

    /**
     * Assigns the final fields declared at the end of the class; no argument is checked, so a null
     * is kept as given.
     */
    DinerPhoneResponseModel(String phoneNumber, Boolean verified, Boolean defaultNumber) {
        this.phoneNumber = phoneNumber;
        this.verified = verified;
        this.defaultPhone = defaultNumber;
    }

    @SerializedName("phone_number")
    @Override
    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Of the three getters, only this one carries no SerializedName annotation.
     */
    @Override
    public Boolean isVerified() {
        return verified;
    }

    @SerializedName("default")
    @Override
    public Boolean isDefaultNumber() {
        return defaultPhone;
    }

    @Override
    public String toString() {
        return "DinerPhoneResponseModel{" +
               "phoneNumber=" + phoneNumber +
               ", verified=" + verified +
               ", defaultPhone=" + defaultPhone +
               "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhoneNumber) {
            PhoneNumber that = (PhoneNumber) o;
            return (this.phoneNumber == null ? that.getPhoneNumber() == null : this.phoneNumber.equals(that.getPhoneNumber()))
                   && (this.verified == null ? that.isVerified() == null : this.verified.equals(that.isVerified()))
                   && (this.defaultPhone == null ? that.isDefaultNumber() == null : this.defaultPhone.equals(that.isDefaultNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, while null adds 0. Each flag
        // therefore gives three distinct contributions at its position in the fold.
        int h = 1;
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (verified == null) ? 0 : verified.hashCode();
        h *= 1000003;
        h ^= (defaultPhone == null) ? 0 : defaultPhone.hashCode();
        return h;
    }

    private final String phoneNumber;
    private final Boolean verified;
    private final Boolean defaultPhone;
}
