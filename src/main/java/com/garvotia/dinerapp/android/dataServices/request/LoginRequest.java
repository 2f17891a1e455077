/*
 * Builds the login call: a POST to the "auth" path whose body holds the user's credentials, brand,
 * client id and optional device details, with the reply parsed as V2UserAuthDTO. Callers fill a
 * LoginRequestBuilder, and build() hands it to the private constructor, which copies every field.
 * The request then works through the base-class hooks: prepareUrl adds the path, isValid requires
 * non-blank credentials, and buildRequest assembles the body from buildParams and attaches an
 * access token.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonPostRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.HashMap;
import java.util.Map;

public class LoginRequest extends ApiRequest<LoginRequest, GHSIUserAuthDataModel, Void> {

    protected String email;
    protected String password;
    protected String brand;
    protected String clientId;
    protected String deviceId;
    protected String devicePublicKey;

    /**
     * Builder for the {@link LoginRequest} class
     */
    public static class LoginRequestBuilder extends ApiRequest.Builder {

        /**
         * These values are held on the builder until build(). The constructor copies them, so
         * later setter calls on the same builder do not change a request that has already been
         * built.
         */
        protected String email;
        protected String password;
        protected String brand;
        protected String clientId;
        protected String deviceId;
        protected String devicePublicKey;

        public LoginRequestBuilder(Context ctx,
                                   String baseUrl, String clientId,
                                   String tag,
                                   int requestCode) {
            super(ctx, baseUrl, clientId, tag, requestCode);
        }

        public LoginRequestBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public LoginRequestBuilder setPassword(String password) {
            this.password = password;
            return this;
        }

        public LoginRequestBuilder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        /**
         * This sets the builder's own clientId field, which the request reads in isValid and
         * buildParams. The clientId passed to the constructor goes only to the base builder and
         * does not fill this field.
         */
        public LoginRequestBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public LoginRequestBuilder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public LoginRequestBuilder setDevicePublicKey(String devicePublicKey) {
            this.devicePublicKey = devicePublicKey;
            return this;
        }

        public LoginRequest build() {
            return new LoginRequest(this);
        }

        @Override
        protected ApiRequest.Builder self() {
            return typedSelf();
        }

        protected LoginRequestBuilder typedSelf() {
            return this;
        }

    }

    /**
     * The constructor is private, so build() is the only way to create a request.
     */
    private LoginRequest(LoginRequestBuilder builder) {
        super(builder);
        brand = builder.brand;
        clientId = builder.clientId;
        email = builder.email;
        password = builder.password;
        deviceId = builder.deviceId;
        devicePublicKey = builder.devicePublicKey;
    }

    @Override
    protected void prepareUrl() {
        // The base class runs first, so "auth" is appended after whatever path it has already
        // written.
        super.prepareUrl();
        urlBuilder.appendPath("auth");
    }

    @Override
    protected void buildRequest() {
        // The URL is read from urlBuilder at this point, so the "auth" segment added in prepareUrl
        // must already be there.
        this.response = new GsonPostRequest<>(urlBuilder.toString(), buildParams(),
                new ApiClient.GsonResponseParser(), V2UserAuthDTO.class,
                this.requestCode, this.dataListener, this.errorListener);
        this.response.setTag(tag);
        // The token attached is whatever AuthTokens.getAnyAccessToken returns for this context.
        this.response.setAccessToken(AuthTokens.getAnyAccessToken(context));
    }

    @Override
    protected boolean isValid() {
        // The device id and public key are left out of this check because buildParams sends them
        // only when they are present.
        return super.isValid()
                && StringUtils.isNotBlank((CharSequence) brand)
                && StringUtils.isNotBlank((CharSequence) clientId)
                && StringUtils.isNotBlank((CharSequence) email)
                && StringUtils.isNotBlank((CharSequence) password);
    }

    /**
     * Example: with a blank deviceId and a non-blank devicePublicKey, the map gets five keys:
     * email, password, brand, client_id and device_public_key.
     */
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        params.put("brand", brand);
        params.put("client_id", this.clientId);
        if (StringUtils.isNotBlank((CharSequence) deviceId)) {
            params.put("device_id", deviceId);
        }
        if (StringUtils.isNotBlank((CharSequence) devicePublicKey)) {
            params.put("device_public_key", devicePublicKey);
        }
        return params;
    }

}
