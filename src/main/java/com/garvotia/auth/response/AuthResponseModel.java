/*
 * Immutable session value made of a user, a session handle token and a claims list, plus a builder
 * that collects the same three values and builds a SessionImpl. toBuilder seeds a builder from an
 * existing value so that a changed copy can be built. Claims is the one required field: the
 * constructor and the builder setter reject null, and build fails when it was never set, while
 * user and session handle may be null.
 */
package com.garvotia.auth.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class AuthResponseModel extends Session {

    static final class AuthResponseModelBuilder extends Session.SessionBuilder {
        private User user;
        private Token sessionHandle;
        private List<Claim> claims;

        AuthResponseModelBuilder() {
        }

        /**
         * Copies the three values from any Session, so a builder from toBuilder rebuilds an equal
         * value until a setter changes something; the claims list reference is shared, not copied.
         */
        private AuthResponseModelBuilder(Session source) {
            user = source.getUser();
            sessionHandle = source.getSessionHandle();
            claims = source.getClaims();
        }

        @Override
        public Session.SessionBuilder setUser(User user) {
            this.user = user;
            return this;
        }

        @Override
        public Session.SessionBuilder setSessionHandle(Token sessionHandle) {
            this.sessionHandle = sessionHandle;
            return this;
        }

        @Override
        public Session.SessionBuilder setClaims(List<Claim> claims) {
            if (claims == null) {
                throw new NullPointerException("Null claims");
            }
            this.claims = claims;
            return this;
        }

        @Override
        public Session build() {
            // Collects the names of unset required properties, so the message reads "Missing
            // required properties: claims" when setClaims was never called.
            String missing = "";
            if (claims == null) {
                missing += " claims";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new SessionImpl(user, sessionHandle, claims);
        }
    }

    private final User user;

    private final Token sessionHandle;

    AuthResponseModel(User user, Token sessionHandle, List<Claim> claims) {
        this.user = user;
        this.sessionHandle = sessionHandle;
        // Rejects null here as well, so equals and hashCode can call claims methods without a null
        // check.
        if (claims == null) {
            throw new NullPointerException("Null claims");
        }
        this.claims = claims;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    @SerializedName("session_handle")
    public Token getSessionHandle() {
        return sessionHandle;
    }

    private final List<Claim> claims;
    @Override
    public List<Claim> getClaims() {
        return claims;
    }

    @Override
    public String toString() {
        // The labels credential and session stand for the user and sessionHandle fields.
        return "AuthResponseModel{credential=" + user + ", session=" + sessionHandle + ", claims=" + claims + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Session, not only this class, and compares user and session handle
        // null-safely; claims use List.equals, so the same claims in a different order are not
        // equal.
        if (o instanceof Session) {
            Session that = (Session) o;
            return (user == null ? that.getUser() == null : user.equals(that.getUser()))
                    && (sessionHandle == null ? that.getSessionHandle() == null : sessionHandle.equals(that.getSessionHandle()))
                    && claims.equals(that.getClaims());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the three values in field order by multiplying by 1000003 and then XOR-ing, using
        // 0 for a null user or session handle, so values that are equal under equals get equal
        // hashes.
        int h = 1;
        h *= 1000003;
        h ^= (user == null) ? 0 : user.hashCode();
        h *= 1000003;
        h ^= (sessionHandle == null) ? 0 : sessionHandle.hashCode();
        h *= 1000003;
        h ^= claims.hashCode();
        return h;
    }

    @Override
    public Session.SessionBuilder toBuilder() {
        return new AuthResponseModelBuilder(this);
    }

}
