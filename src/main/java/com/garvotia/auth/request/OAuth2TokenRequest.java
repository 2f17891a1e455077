/*
 * Read-only shape of an OAuth2 token request carrying grant type, code, redirect URI, ID token,
 * client id and code verifier; three getters carry snake_case JSON names, and serialization goes
 * through a separately defined adapter.
 */
package com.garvotia.auth.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class OAuth2TokenRequest {

    public static TypeAdapter<OAuth2TokenRequest> typeAdapter(Gson gson) {
        return new AutoValue_OAuth2AuthRequest.OAuth2AuthRequestTypeAdapter(gson);
    }

    @SerializedName("grant_type")
    public abstract String getGrantType();

    public abstract String getCode();

    public abstract String getRedirectUri();

    @SerializedName("id_token")
    public abstract String getIdToken();

    @SerializedName("client_id")
    public abstract String getClientId();

    public abstract String getCodeVerifier();

}
