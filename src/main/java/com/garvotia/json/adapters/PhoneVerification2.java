/*
 * Abstract view of a phone verification: the phone number, an expiration time as a Joda DateTime
 * and a recipient typed as SupportRole, with typeAdapter supplying its Gson adapter.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.order.types.SupportRole;

import org.joda.time.DateTime;

public abstract class PhoneVerification2 {
    @SerializedName("phone_number")
    public abstract String phoneNumber();

    @SerializedName("expiration_time")
    public abstract DateTime expirationTime();

    public abstract SupportRole recipient();

    public static TypeAdapter<PhoneVerification2> typeAdapter(Gson gson) {
        return new PhoneVerification.PhoneVerificationTypeAdapter(gson);
    }
}
