/*
 * Abstract phone number entry with a number string, a verified flag and a default flag. create
 * returns a builder already holding all three values, and PhoneNumberTypeAdapter converts
 * instances to and from JSON.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PhoneNumber {

    /**
     * The returned builder has all three values set, but the caller still has to call build on it.
     */
    public static PhoneNumberBuilder create(String phoneNumber, boolean verified, boolean isDefault) {
        return new AbstractCreatePhoneNumberRequest.Builder()
                .setPhoneNumber(phoneNumber)
                .setVerified(verified)
                .setDefault(isDefault);
    }

    public static TypeAdapter<PhoneNumber> typeAdapter(Gson gson) {
        return new PhoneNumberValue.PhoneNumberTypeAdapter(gson);
    }

    @SerializedName("phone_number")
    public abstract String phoneNumber();

    /**
     * No SerializedName here; the adapter writes and reads this flag under the key verified.
     */
    public abstract boolean isVerified();

    @SerializedName("default")
    public abstract boolean isDefault();

    public abstract static class PhoneNumberBuilder {
        public abstract PhoneNumberBuilder setVerified(boolean verified);
        public abstract PhoneNumber build();
        public abstract PhoneNumberBuilder setDefault(boolean isDefault);
    }
}
