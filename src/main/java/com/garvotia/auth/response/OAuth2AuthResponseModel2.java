/*
 * Immutable token response value holding an access token, token type, lifetime, refresh token and
 * ID token, none of them required. Each getter is tagged with its snake_case JSON key, and equals
 * and hashCode compare all five values.
 */
package com.garvotia.auth.response;

import com.google.gson.annotations.SerializedName;

abstract class OAuth2AuthResponseModel2 extends TokenResponse {

    private final String accessToken;

    private final String tokenType;

    /**
     * Boxed Integer, so an absent lifetime stays null rather than becoming 0; equals compares it
     * with Integer.equals, and hashCode uses 0 for null.
     */
    private final Integer expiresIn;

    private final String refreshToken;

    private final String idToken;

    OAuth2AuthResponseModel2(String accessToken, String tokenType, Integer expiresIn, String refreshToken, String idToken) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.refreshToken = refreshToken;
        this.idToken = idToken;
    }

    @Override
    @SerializedName("access_token")
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    @SerializedName("token_type")
    public String getTokenType() {
        return tokenType;
    }

    @Override
    @SerializedName("expires_in")
    public Integer getExpiresIn() {
        return expiresIn;
    }

    @Override
    @SerializedName("refresh_token")
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    @SerializedName("id_token")
    public String getIdToken() {
        return idToken;
    }

    @Override
    public String toString() {
        // Lists all five values, the token strings included, in field order.
        return "OAuth2AuthResponseModel{accessToken=" + accessToken + ", tokenType=" + tokenType + ", expiresIn=" + expiresIn
                + ", refreshToken=" + refreshToken + ", idToken=" + idToken + "}";
    }

    /**
     * Returns true for the same reference; otherwise all five values must match through the other
     * object's getters, and a null matches only a null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResponseModel) {
            TokenResponseModel that = (TokenResponseModel) o;
            return (accessToken == null ? that.getAccessToken() == null : accessToken.equals(that.getAccessToken()))
                    && (tokenType == null ? that.getTokenType() == null : tokenType.equals(that.getTokenType()))
                    && (expiresIn == null ? that.getExpiresIn() == null : expiresIn.equals(that.getExpiresIn()))
                    && (refreshToken == null ? that.getRefreshToken() == null : refreshToken.equals(that.getRefreshToken()))
                    && (idToken == null ? that.getIdToken() == null : idToken.equals(that.getIdToken()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the five fields in declaration order with the same multiply-by-1000003-then-XOR
        // steps, 0 standing for null; for example, an expiresIn of 3600 contributes Integer's
        // hash, which is 3600.
        int h = 1;
        h *= 1000003;
        h ^= (accessToken == null) ? 0 : accessToken.hashCode();
        h *= 1000003;
        h ^= (tokenType == null) ? 0 : tokenType.hashCode();
        h *= 1000003;
        h ^= (expiresIn == null) ? 0 : expiresIn.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : refreshToken.hashCode();
        h *= 1000003;
        h ^= (idToken == null) ? 0 : idToken.hashCode();
        return h;
    }
}
