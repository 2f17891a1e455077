/*
 * Read-only shape shared by authentication requests: eight getters, four of them tagged with
 * snake_case JSON names that match the keys the password adapter writes.
 */
package com.garvotia.auth.request;

import com.google.gson.annotations.SerializedName;
import com.garvotia.brand.Brand;

public abstract class AuthRequestModel {

    public abstract String getEmail();

    public abstract String getPassword();

    public abstract Brand getBrand();

    @SerializedName("client_id")
    public abstract String getClientId();

    public abstract String getScope();

    @SerializedName("refresh_token")
    public abstract String getRefreshToken();

    @SerializedName("device_id")
    public abstract String getDeviceId();

    @SerializedName("device_public_key")
    public abstract String getDevicePublicKey();

    /**
     * Self-typed builder: each setter returns T, the concrete builder type, so calls chain on a
     * subclass builder without casts, and build returns the matching model type V.
     */
    protected abstract static class AuthRequestModelBuilder<T extends AuthRequestModelBuilder, V extends AuthRequestModel> {
        public abstract V build();

        public abstract T setClientId(String clientId);

        public abstract T setScope(String scope);

        public abstract T setRefreshToken(String refreshToken);
    }

}
