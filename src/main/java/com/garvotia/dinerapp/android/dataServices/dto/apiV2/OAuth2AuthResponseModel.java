package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of an OAuth2 authentication: the access token it grants.
 */
public class OAuth2AuthResponseModel {

    @SerializedName("access_token")
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
