/*
 * Abstract token reply whose getters carry their JSON field names for Gson; the static factory
 * gives Gson an adapter from TokenResponseModel for this type.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TokenResponse {

    /**
     * Gson cannot build an abstract class by reflection, so it needs this adapter.
     */
    public static TypeAdapter<TokenResponse> typeAdapter(Gson gson) {
        return new TokenResponseModel.TokenResponseTypeAdapter(gson);
    }

    @SerializedName("access_token")
    public abstract String getAccessToken();

    @SerializedName("token_type")
    public abstract String getTokenType();

    /**
     * Boxed Integer, so an absent expires_in can come back as null rather than zero.
     */
    @SerializedName("expires_in")
    public abstract Integer getExpiresIn();

    @SerializedName("refresh_token")
    public abstract String getRefreshToken();

    @SerializedName("id_token")
    public abstract String getIdToken();
}
