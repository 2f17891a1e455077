/*
 * Describes the fields of an account change request as abstract accessors, most tagged with the
 * snake_case JSON key they map to. typeAdapter builds the Gson type adapter for it from the Gson
 * instance passed in.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;

public abstract class AccountUpdate {

    public static TypeAdapter<AccountUpdate> typeAdapter(Gson gson) {
        return new GsonAccountRequestBase.GsonTypeAdapter(gson);
    }

    @SerializedName("client_id")
    public abstract String clientId();

    /**
     * These three accessors carry no SerializedName annotation, unlike the others, so no JSON key
     * is declared for them here.
     */
    public abstract Brand clientContext();
    public abstract String currentEmail();
    public abstract String currentPassword();

    @SerializedName("new_email")
    public abstract String newEmail();

    @SerializedName("new_password")
    public abstract String newPassword();

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    @SerializedName("device_id")
    public abstract String deviceId();

    @SerializedName("device_public_key")
    public abstract String devicePublicKey();

    @SerializedName("attribution_source")
    public abstract String attributionSource();

    @SerializedName("attribution_landing_page")
    public abstract String attributionLandingPage();

    @SerializedName("attribution_referrer")
    public abstract String attributionReferrer();
}
