/*
 * Wraps a required list of phone numbers as a PhoneNumbers value, with equality and hashing based
 * only on that list.
 */
package com.garvotia.json.adapters;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class PhoneNumbersResponseModel extends PhoneNumbers {
    /**
     * A null list fails here, so phoneNumbers() and the methods below never need a null check; an
     * empty list is accepted.
     */
    PhoneNumbersResponseModel(List<PhoneNumber> phoneNumbers) {
        if (phoneNumbers == null) {
            throw new NullPointerException("Null phoneNumbers");
        }
        this.phoneNumbers = phoneNumbers;
    }

    private final List<PhoneNumber> phoneNumbers;

    @Override
    @SerializedName("phone_numbers")
    public List<PhoneNumber> phoneNumbers() {
        return phoneNumbers;
    }

    @Override
    public String toString() {
        return "PhoneNumbersResponseModel{"
                + "phoneNumbers=" + phoneNumbers
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PhoneNumbers) {
            PhoneNumbers that = (PhoneNumbers) o;
            return (this.phoneNumbers.equals(that.phoneNumbers()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With an empty list, whose hash is 1 by the List contract, the result is 1000003 ^ 1 =
        // 1000002.
        int h = 1;
        h *= 1000003;
        h ^= this.phoneNumbers.hashCode();
        return h;
    }

}
