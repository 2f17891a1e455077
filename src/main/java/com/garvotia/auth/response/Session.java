/*
 * Describes a session made of a user, a session-handle token and a list of claims. It has a
 * builder for creating one, toBuilder for making changed copies, and a Gson adapter for JSON.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * JSON goes through CredentialSessionModel's adapter, while building goes through
 * AuthResponseModel's builder.
 */
public abstract class Session {

    public static SessionBuilder builder() {
        // Claims start as an empty list rather than null; setClaims replaces it.
        return new AuthResponseModel.AuthResponseModelBuilder().setClaims(Collections.<Claim>emptyList());
    }

    public static TypeAdapter<Session> typeAdapter(Gson gson) {
        return new CredentialSessionModel.CredentialSessionTypeAdapter(gson);
    }

    public abstract User getUser();

    /**
     * The handle is a full Token object, not a plain string.
     */
    @SerializedName("session_handle")
    public abstract Token getSessionHandle();

    /**
     * Built through builder() without calling setClaims, this is the empty list, not null.
     */
    public abstract List<Claim> getClaims();

    public abstract SessionBuilder toBuilder();

    public abstract static class SessionBuilder {

        public abstract SessionBuilder setUser(User user);

        public abstract SessionBuilder setSessionHandle(Token sessionHandle);

        public abstract SessionBuilder setClaims(List<Claim> claims);

        public abstract Session build();
    }
}
