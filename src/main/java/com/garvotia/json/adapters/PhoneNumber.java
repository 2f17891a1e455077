/*
 * Abstract saved phone entry: the number under phone_number, a verified flag, and a default-number
 * flag read from the JSON key default. typeAdapter returns PhoneNumberValue.PhoneNumberAdapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PhoneNumber {
    @SerializedName("phone_number")
    public abstract String getPhoneNumber();

    public abstract Boolean isVerified();

    @SerializedName("default")
    public abstract Boolean isDefaultNumber();

    public static TypeAdapter<PhoneNumber> typeAdapter(Gson gson) {
        return new PhoneNumberValue.PhoneNumberAdapter(gson);
    }
}
