/*
 * Builds a JSON request that exchanges a token from an external social provider for the app's user
 * auth data, sending it to a connect path named after the provider. The Builder gathers the
 * provider, its token, the brand, the client id, and optional email and device fields, and the
 * constructor copies them. isValid has to pass before prepareUrl, because the URL uses
 * provider.name(). buildRequest then sets the V2UserAuthDTO parse target, the listeners, and an
 * access token read from the stored tokens.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.auth.SocialProvider;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.JsonApiRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for making a social connect request
 * Returns a {@link GHSIUserAuthDataModel} on success
 */
public class SocialLoginRequest
        extends ApiRequest<SocialLoginRequest, GHSIUserAuthDataModel, Void> {

    /**
     * Chooses the URL segment and, for GOOGLE only, changes the name of the token parameter.
     */
    protected SocialProvider provider;
    /**
     * Sent as id_token for GOOGLE and as provider_access_token for any other provider.
     */
    protected String providerAccessToken;
    protected String brand;
    protected String clientId;
    /**
     * Optional; email, deviceId and devicePublicKey are sent only when not blank.
     */
    protected String email;
    protected String deviceId;
    protected String devicePublicKey;

    private SocialLoginRequest(Builder builder) {
        super(builder);

        provider = builder.provider;
        providerAccessToken = builder.providerAccessToken;
        brand = builder.brand;
        clientId = builder.clientId;
        email = builder.email;
        deviceId = builder.deviceId;
        devicePublicKey = builder.devicePublicKey;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("connect");
        // Lowercased enum name becomes the last path segment, so SocialProvider.GOOGLE gives
        // ".../connect/google". SocialProvider must be non-null here, which isValid requires.
        urlBuilder.appendPath(provider.name().toLowerCase());
    }

    @Override
    protected void buildRequest() {

        // The response is parsed into V2UserAuthDTO and handed to dataListener; errors go to
        // errorListener.
        response = new JsonApiRequest<>(
                urlBuilder.toString(),
                buildParams(),
                new GsonResponseParser(),
                V2UserAuthDTO.class,
                requestCode,
                dataListener,
                errorListener
        );
        response.setTag(tag);

        // The current access token is preferred, and only when it is blank does the code look for
        // any stored one. The result may still be blank and is set as is.
        String accessToken = AuthTokens.getAccessToken(context);
        if(StringUtils.isBlank(accessToken)) {
            // no access token found, fall back to any available one
            accessToken = AuthTokens.getAnyAccessToken(context);
        }
        response.setAccessToken(accessToken);
    }

    @Override
    protected boolean isValid() {
        // provider, providerAccessToken, brand and clientId are required, and blank strings fail
        // too; email and the device fields are optional.
        return super.isValid() &&
                provider != null &&
                StringUtils.isNotBlank(providerAccessToken) &&
                StringUtils.isNotBlank(brand) &&
                StringUtils.isNotBlank(clientId);
    }

    protected Map<String, Object> buildParams() {

        Map<String, Object> params = new HashMap<>();

        // For example, provider GOOGLE with token t gives {id_token: t, ...}; any other provider
        // gives {provider_access_token: t, ...}.
        String tokenParam = (provider == SocialProvider.GOOGLE) ? "id_token" : "provider_access_token";
        params.put(tokenParam, providerAccessToken);

        params.put("brand", brand);
        params.put("client_id", clientId);

        // Blank optional values are left out of the map entirely rather than sent as empty
        // strings.
        if (StringUtils.isNotBlank(email)) {
            params.put("email", email);
        }
        if (StringUtils.isNotBlank(deviceId)) {
            params.put("device_id", deviceId);
        }
        if (StringUtils.isNotBlank(devicePublicKey)) {
            params.put("device_public_key", devicePublicKey);
        }

        return params;
    }

    /**
     * Setters return the builder for chaining; nothing is checked until the request's isValid
     * runs.
     */
    public static class Builder
            extends ApiRequest.Builder {

        protected SocialProvider provider;
        protected String providerAccessToken;
        protected String brand;
        protected String clientId;
        protected String email;
        protected String deviceId;
        protected String devicePublicKey;

        @Override
        protected ApiRequest.Builder self() {
            return getThis();
        }

        public Builder(Context context,
                       String apiBaseUrl,
                       String tag,
                       String version,
                       int requestCode) {
            super(context, apiBaseUrl, tag, version, requestCode);
        }

        public Builder setProvider(SocialProvider provider) {
            this.provider = provider;
            return this;
        }

        public Builder setProviderAccessToken(String providerAccessToken) {
            this.providerAccessToken = providerAccessToken;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDevicePublicKey(String devicePublicKey) {
            this.devicePublicKey = devicePublicKey;
            return this;
        }

        public SocialLoginRequest build() {
            return new SocialLoginRequest(this);
        }

        protected Builder getThis() {
            return this;
        }
    }
}
