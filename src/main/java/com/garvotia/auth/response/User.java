/*
 * Describes a user profile of six string fields, each with its JSON key where that differs from
 * the getter name. It has factories for a new builder and a Gson adapter, and toBuilder for making
 * changed copies.
 */
package com.garvotia.auth.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Building goes through CredentialResponseModel's builder, while JSON goes through
 * CredentialModel's adapter.
 */
public abstract class User {

    /**
     * Each call returns a new builder, so callers never share builder state.
     */
    public static UserBuilder builder() {
        return new CredentialResponseModel.CredentialResponseModelBuilder();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new CredentialModel.CredentialTypeAdapter(gson);
    }

    public abstract String getEmail();

    /**
     * The key is gh_login_id, while the getter and setter say GhLoginId.
     */
    @SerializedName("gh_login_id")
    public abstract String getGhLoginId();

    @SerializedName("first_name")
    public abstract String getFirstName();

    /**
     * first_name and last_name are separate keys; nothing here joins them into one name.
     */
    @SerializedName("last_name")
    public abstract String getLastName();

    public abstract String getBrand();

    /**
     * Same ud_id key as Claim.getUdId.
     */
    @SerializedName("ud_id")
    public abstract String getUdId();

    public abstract UserBuilder toBuilder();

    public abstract static class UserBuilder {

        public abstract UserBuilder setEmail(String email);

        public abstract User build();

        public abstract UserBuilder setGhLoginId(String ghLoginId);

        public abstract UserBuilder setFirstName(String firstName);

        public abstract UserBuilder setLastName(String lastName);

        public abstract UserBuilder setBrand(String brand);

        public abstract UserBuilder setUdId(String udId);
    }
}
