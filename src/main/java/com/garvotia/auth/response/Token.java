/*
 * Declares the token data a session carries: access and refresh tokens, token type, lifetimes,
 * creation stamps as both strings and Long times, and a service token, each with its JSON key.
 * builder() hands out a chainable builder, and typeAdapter returns TokenBase's adapter, which
 * reads and writes exactly these twelve keys.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Token {

    /**
     * Each call returns a new builder, so separate callers do not share partly set fields.
     */
    public static TokenBuilder builder() {
        return new AbstractSessionResponse.AbstractSessionResponseBuilder();
    }

    /**
     * Each call builds a new adapter with its own empty caches of Gson's String and Long adapters.
     */
    public static TypeAdapter<Token> typeAdapter(Gson gson) {
        return new TokenBase.TokenTypeAdapter(gson);
    }

    @SerializedName("access_token")
    public abstract String getAccessToken();

    @SerializedName("token_type")
    public abstract String getTokenType();

    /**
     * expire_in and refresh_expire_in are separate from the four *_time fields; the adapter reads
     * and writes all of them independently.
     */
    @SerializedName("expire_in")
    public abstract Long getExpireIn();

    @SerializedName("refresh_token")
    public abstract String getRefreshToken();

    @SerializedName("refresh_expire_in")
    public abstract Long getRefreshExpireIn();

    /**
     * token_created is a String while token_created_time is a Long; the two are separate keys and
     * nothing here keeps them consistent.
     */
    @SerializedName("token_created")
    public abstract String getTokenCreated();

    @SerializedName("refresh_token_created")
    public abstract String getRefreshTokenCreated();

    /**
     * This JSON key differs from the getter name.
     */
    @SerializedName("garvotia_token")
    public abstract String getServiceToken();

    /**
     * Stored as Long, so a missing or null JSON value surfaces as null rather than zero.
     */
    @SerializedName("token_created_time")
    public abstract Long getTokenCreatedTime();

    @SerializedName("refresh_token_created_time")
    public abstract Long getRefreshTokenCreatedTime();

    @SerializedName("token_expire_time")
    public abstract Long getTokenExpireTime();

    @SerializedName("refresh_token_expire_time")
    public abstract Long getRefreshTokenExpireTime();

    /**
     * Implemented by AbstractSessionResponseBuilder, which builder() returns; each setter returns
     * the builder for chaining.
     */
    public abstract static class TokenBuilder {

        public abstract TokenBuilder setExpireIn(Long expireIn);

        public abstract TokenBuilder setAccessToken(String accessToken);

        public abstract Token build();

        public abstract TokenBuilder setRefreshExpireIn(Long refreshExpireIn);

        public abstract TokenBuilder setTokenType(String tokenType);

        public abstract TokenBuilder setTokenCreatedTime(Long tokenCreatedTimeTime);

        public abstract TokenBuilder setRefreshToken(String refreshToken);

        public abstract TokenBuilder setRefreshTokenCreatedTime(Long refreshTokenCreatedTime);

        public abstract TokenBuilder setTokenCreated(String tokenCreated);

        public abstract TokenBuilder setTokenExpireTime(Long tokenExpireTime);

        public abstract TokenBuilder setRefreshTokenCreated(String refreshTokenCreated);

        public abstract TokenBuilder setServiceToken(String serviceToken);

        public abstract TokenBuilder setRefreshTokenExpireTime(Long refreshTokenExpireTime);
    }
}
