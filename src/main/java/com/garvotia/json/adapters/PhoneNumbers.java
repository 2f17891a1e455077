/*
 * Abstract view wrapping a list of phone numbers under the phone_numbers JSON key, with a factory
 * for its Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class PhoneNumbers {
    @SerializedName("phone_numbers")
    public abstract List<PhoneNumber> phoneNumbers();

    public static TypeAdapter<PhoneNumbers> typeAdapter(Gson gson) {
        return new PhoneNumberList.PhoneNumberListTypeAdapter(gson);
    }
}
