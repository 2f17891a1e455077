package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Country code and number stay separate strings; Restaurant uses this type for both phone_number
 * and routing_number.
 */
public abstract class Phone {

    @SerializedName("country_code")
    public abstract String getCountryCode();

    @SerializedName("phone_number")
    public abstract String getPhoneNumber();

    public static TypeAdapter<Phone> typeAdapter(Gson gson) {
        return new PhoneNumberBase.PhoneNumberAdapter(gson);
    }
}
