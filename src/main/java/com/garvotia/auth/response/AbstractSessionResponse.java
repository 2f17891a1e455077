/*
 * Holds twelve session token values fixed at construction and exposes them through the Token
 * getters, each getter annotated with a snake_case name such as "access_token". The
 * getServiceToken method and the garvotiaToken field describe the same value. Equality is decided
 * against any Token by calling its getters, and hashCode folds the same twelve values in one fixed
 * order. The nested builder collects values through chained setters, and build passes them to
 * TokenImpl rather than to this class.
 */
package com.garvotia.auth.response;

import com.google.gson.annotations.SerializedName;

/**
 * Immutable set of session token values. Every field may be null, and equals, hashCode and
 * toString all accept null in any field.
 */
abstract class AbstractSessionResponse extends Token {
    /**
     * The access and refresh tokens each have a counterpart in the fields below: a Long expireIn,
     * a String creation value, a Long creation time and a Long expire time. tokenType and
     * garvotiaToken stand alone.
     */
    private final String accessToken;
    private final String tokenType;
    private final Long expireIn;
    private final String refreshToken;
    private final Long refreshExpireIn;
    private final String tokenCreated;
    private final String refreshTokenCreated;
    /**
     * Read through getServiceToken and set through setServiceToken, so searches for the field name
     * alone miss both accessors.
     */
    private final String garvotiaToken;
    private final Long tokenCreatedTime;
    private final Long refreshTokenCreatedTime;
    private final Long tokenExpireTime;
    private final Long refreshTokenExpireTime;

    /**
     * Stores each argument as given, with no null check or validation. Several parameters share a
     * type (seven Strings and Longs side by side), so callers that swap two of them still compile.
     */
    AbstractSessionResponse(String accessToken, String tokenType, Long expireIn, String refreshToken, Long refreshExpireIn, String tokenCreated, String refreshTokenCreated, String garvotiaToken, Long tokenCreatedTime, Long refreshTokenCreatedTime, Long tokenExpireTime, Long refreshTokenExpireTime) {
        this.accessToken = accessToken;
        this.tokenType = tokenType;
        this.expireIn = expireIn;
        this.refreshToken = refreshToken;
        this.refreshExpireIn = refreshExpireIn;
        this.tokenCreated = tokenCreated;
        this.refreshTokenCreated = refreshTokenCreated;
        this.garvotiaToken = garvotiaToken;
        this.tokenCreatedTime = tokenCreatedTime;
        this.refreshTokenCreatedTime = refreshTokenCreatedTime;
        this.tokenExpireTime = tokenExpireTime;
        this.refreshTokenExpireTime = refreshTokenExpireTime;
    }

    /**
     * Each getter returns the stored reference unchanged, possibly null. A caller that unboxes one
     * of the Long getters into a long gets a NullPointerException when the value is null.
     */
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
    @SerializedName("expire_in")
    public Long getExpireIn() {
        return expireIn;
    }

    @Override
    @SerializedName("refresh_token")
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    @SerializedName("refresh_expire_in")
    public Long getRefreshExpireIn() {
        return refreshExpireIn;
    }

    @Override
    @SerializedName("token_created")
    public String getTokenCreated() {
        return tokenCreated;
    }

    @Override
    @SerializedName("refresh_token_created")
    public String getRefreshTokenCreated() {
        return refreshTokenCreated;
    }

    /**
     * The getter name differs from the field, but the annotation keeps the name "garvotia_token",
     * matching the field rather than the method.
     */
    @Override
    @SerializedName("garvotia_token")
    public String getServiceToken() {
        return garvotiaToken;
    }

    @Override
    @SerializedName("token_created_time")
    public Long getTokenCreatedTime() {
        return tokenCreatedTime;
    }

    @Override
    @SerializedName("refresh_token_created_time")
    public Long getRefreshTokenCreatedTime() {
        return refreshTokenCreatedTime;
    }

    @Override
    @SerializedName("token_expire_time")
    public Long getTokenExpireTime() {
        return tokenExpireTime;
    }

    @Override
    @SerializedName("refresh_token_expire_time")
    public Long getRefreshTokenExpireTime() {
        return refreshTokenExpireTime;
    }

    @Override
    public String toString() {
        // The label is a fixed literal, not taken from getClass, so every subclass prints the same
        // prefix. String concatenation prints null fields as "null". For example, a token with
        // only tokenType "Bearer" set prints "SessionResponseModel{accessToken=null,
        // tokenType=Bearer, ...}".
        return "SessionResponseModel{"
                + "accessToken=" + accessToken
                + ", tokenType=" + tokenType
                + ", expireIn=" + expireIn
                + ", refreshToken=" + refreshToken
                + ", refreshExpireIn=" + refreshExpireIn
                + ", tokenCreated=" + tokenCreated
                + ", refreshTokenCreated=" + refreshTokenCreated
                + ", garvotiaToken=" + garvotiaToken
                + ", tokenCreatedTime=" + tokenCreatedTime
                + ", refreshTokenCreatedTime=" + refreshTokenCreatedTime
                + ", tokenExpireTime=" + tokenExpireTime
                + ", refreshTokenExpireTime=" + refreshTokenExpireTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // The identity check returns before any of the twelve getter calls are made.
        if (o == this) {
            return true;
        }
        // Matches any Token through its getters, not only this class. A different Token
        // implementation holding the same twelve values therefore counts as equal.
        if (o instanceof Token) {
            Token that = (Token) o;
            // Each field is compared null-safely: two nulls match, while a null and a non-null
            // never do.
            return (this.accessToken == null ? that.getAccessToken() == null : this.accessToken.equals(that.getAccessToken()))
                    && (this.tokenType == null ? that.getTokenType() == null : this.tokenType.equals(that.getTokenType()))
                    && (this.expireIn == null ? that.getExpireIn() == null : this.expireIn.equals(that.getExpireIn()))
                    && (this.refreshToken == null ? that.getRefreshToken() == null : this.refreshToken.equals(that.getRefreshToken()))
                    && (this.refreshExpireIn == null ? that.getRefreshExpireIn() == null : this.refreshExpireIn.equals(that.getRefreshExpireIn()))
                    && (this.tokenCreated == null ? that.getTokenCreated() == null : this.tokenCreated.equals(that.getTokenCreated()))
                    && (this.refreshTokenCreated == null ? that.getRefreshTokenCreated() == null : this.refreshTokenCreated.equals(that.getRefreshTokenCreated()))
                    && (this.garvotiaToken == null ? that.getServiceToken() == null : this.garvotiaToken.equals(that.getServiceToken()))
                    && (this.tokenCreatedTime == null ? that.getTokenCreatedTime() == null : this.tokenCreatedTime.equals(that.getTokenCreatedTime()))
                    && (this.refreshTokenCreatedTime == null ? that.getRefreshTokenCreatedTime() == null : this.refreshTokenCreatedTime.equals(that.getRefreshTokenCreatedTime()))
                    && (this.tokenExpireTime == null ? that.getTokenExpireTime() == null : this.tokenExpireTime.equals(that.getTokenExpireTime()))
                    && (this.refreshTokenExpireTime == null ? that.getRefreshTokenExpireTime() == null : this.refreshTokenExpireTime.equals(that.getRefreshTokenExpireTime()));
        }
        // Reached for null as well, since instanceof is false for null, so equals(null) returns
        // false without throwing.
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order: multiply by 1000003, then XOR in the field's
        // hash, using 0 for null. For example, if accessToken hashes to 5, h is 1000003 ^ 5 =
        // 1000006 after the first field. Later multiplications overflow int and wrap without
        // error. Reordering these lines changes every hash. Any field added to equals must also be
        // added here, or equal tokens could hash differently.
        int h = 1;
        h *= 1000003;
        h ^= (accessToken == null) ? 0 : this.accessToken.hashCode();
        h *= 1000003;
        h ^= (tokenType == null) ? 0 : this.tokenType.hashCode();
        h *= 1000003;
        h ^= (expireIn == null) ? 0 : this.expireIn.hashCode();
        h *= 1000003;
        h ^= (refreshToken == null) ? 0 : this.refreshToken.hashCode();
        h *= 1000003;
        h ^= (refreshExpireIn == null) ? 0 : this.refreshExpireIn.hashCode();
        h *= 1000003;
        h ^= (tokenCreated == null) ? 0 : this.tokenCreated.hashCode();
        h *= 1000003;
        h ^= (refreshTokenCreated == null) ? 0 : this.refreshTokenCreated.hashCode();
        h *= 1000003;
        h ^= (garvotiaToken == null) ? 0 : this.garvotiaToken.hashCode();
        h *= 1000003;
        h ^= (tokenCreatedTime == null) ? 0 : this.tokenCreatedTime.hashCode();
        h *= 1000003;
        h ^= (refreshTokenCreatedTime == null) ? 0 : this.refreshTokenCreatedTime.hashCode();
        h *= 1000003;
        h ^= (tokenExpireTime == null) ? 0 : this.tokenExpireTime.hashCode();
        h *= 1000003;
        h ^= (refreshTokenExpireTime == null) ? 0 : this.refreshTokenExpireTime.hashCode();
        // When every field is null, each XOR adds 0, so the result comes only from the twelve
        // wrapped multiplications. All tokens with no values set therefore share one hash code.
        return h;
    }

    /**
     * Mutable builder in which every field starts null and any setter may be skipped. Each setter
     * returns this builder so calls can be chained.
     */
    static final class AbstractSessionResponseBuilder extends Token.TokenBuilder {
        /**
         * These fields mirror the outer class one for one and stay null until their setter runs.
         * Calling a setter twice keeps the last value, and passing null clears a value set
         * earlier.
         */
        private String accessToken;
        private String tokenType;
        private Long expireIn;
        private String refreshToken;
        private Long refreshExpireIn;
        private String tokenCreated;
        private String refreshTokenCreated;
        private String garvotiaToken;
        private Long tokenCreatedTime;
        private Long refreshTokenCreatedTime;
        private Long tokenExpireTime;
        private Long refreshTokenExpireTime;

        /**
         * The declared return type is the parent TokenBuilder, so a chain continues through the
         * parent's API and only build is needed at its end.
         */
        @Override
        public TokenBuilder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }
        @Override
        public TokenBuilder setTokenType(String tokenType) {
            this.tokenType = tokenType;
            return this;
        }
        @Override
        public TokenBuilder setExpireIn(Long expireIn) {
            this.expireIn = expireIn;
            return this;
        }
        @Override
        public TokenBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }
        @Override
        public TokenBuilder setRefreshExpireIn(Long refreshExpireIn) {
            this.refreshExpireIn = refreshExpireIn;
            return this;
        }
        @Override
        public TokenBuilder setTokenCreated(String tokenCreated) {
            this.tokenCreated = tokenCreated;
            return this;
        }
        @Override
        public TokenBuilder setRefreshTokenCreated(String refreshTokenCreated) {
            this.refreshTokenCreated = refreshTokenCreated;
            return this;
        }
        @Override
        public TokenBuilder setServiceToken(String garvotiaToken) {
            this.garvotiaToken = garvotiaToken;
            return this;
        }
        @Override
        public TokenBuilder setTokenCreatedTime(Long tokenCreatedTime) {
            this.tokenCreatedTime = tokenCreatedTime;
            return this;
        }
        @Override
        public TokenBuilder setRefreshTokenCreatedTime(Long refreshTokenCreatedTime) {
            this.refreshTokenCreatedTime = refreshTokenCreatedTime;
            return this;
        }
        @Override
        public TokenBuilder setTokenExpireTime(Long tokenExpireTime) {
            this.tokenExpireTime = tokenExpireTime;
            return this;
        }
        @Override
        public TokenBuilder setRefreshTokenExpireTime(Long refreshTokenExpireTime) {
            this.refreshTokenExpireTime = refreshTokenExpireTime;
            return this;
        }
        /**
         * Produces a TokenImpl, not an instance of this class, and any field never set is passed
         * as null. Arguments are positional, so their order must match that constructor exactly.
         */
        @Override
        public Token build() {
            // build leaves the builder's fields as they are, so one builder can produce several
            // tokens with the same values. A setter called later changes only the builder's field,
            // not tokens already built.
            return new TokenImpl(accessToken, tokenType, expireIn, refreshToken, refreshExpireIn, tokenCreated, refreshTokenCreated, garvotiaToken, tokenCreatedTime, refreshTokenCreatedTime, tokenExpireTime, refreshTokenExpireTime);
        }
    }
}
