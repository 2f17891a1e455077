/*
 * Sends a user's email and password, with brand, client id and optional device details, to the
 * credentials endpoint and parses the reply into V2UserAuthDTO. The Builder collects six strings
 * through setters, and the private constructor copies them. buildRequest calls buildParams for the
 * body and attaches the token from AuthTokens.getAnyAccessToken. isValid requires four fields, and
 * the two device fields stay optional because buildParams leaves them out when blank.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonParamsRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.HashMap;
import java.util.Map;

public class UserAuthRequest2 extends ApiRequest<UserAuthRequest2, GHSIUserAuthDataModel, Void> {

    protected String email;
    protected String password;
    protected String brand;
    protected String clientId;
    /**
     * Optional; the device_id key is sent only when this passes the not-blank check.
     */
    protected String deviceId;
    /**
     * Optional; the device_public_key key is sent only when this passes the not-blank check.
     */
    protected String devicePublicKey;

    /**
     * Private, so instances come only from Builder.build(). All six fields are copied from the
     * builder here.
     */
    private UserAuthRequest2(UserAuthRequest2.Builder builder) {
        super(builder);
        this.email = builder.email;
        this.password = builder.password;
        this.brand = builder.brand;
        this.clientId = builder.clientId;
        this.deviceId = builder.deviceId;
        this.devicePublicKey = builder.devicePublicKey;
    }

    @Override
    protected void prepareUrl() {
        // Appends a single credentials segment to the base URL, with no ids in the path.
        super.prepareUrl();
        urlBuilder.appendPath("credentials");
    }

    @Override
    protected void buildRequest() {
        GsonParamsRequest request;

        request = new GsonParamsRequest<>(urlBuilder.toString(),
                                          buildParams(),
                                          new GsonResponseParser(),
                                          V2UserAuthDTO.class,
                                          context,
                                          dataListener,
                                          errorListener);

        request.setTag(tag);

        response = request;
        response.setAccessToken(AuthTokens.getAnyAccessToken(context));
    }

    @Override
    protected boolean isValid() {
        return super.isValid() &&
                StringUtils.isNotBlank(email) &&
                StringUtils.isNotBlank(password) &&
                StringUtils.isNotBlank(brand) &&
                StringUtils.isNotBlank(clientId);
    }

    /**
     * Creates a new map on each call. The four required keys are always present, even when isValid
     * would reject them. Example: with deviceId "d1" and a blank devicePublicKey, the map holds
     * email, password, brand, client_id and device_id, five entries in all.
     */
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("email", email);
        params.put("password", password);
        params.put("brand", brand);
        params.put("client_id", clientId);

        // A null or blank deviceId leaves the key out instead of sending an empty value.
        if (StringUtils.isNotBlank(deviceId)) {
            params.put("device_id", deviceId);
        }

        // The key is left out under the same rule as device_id, so either device field can be sent
        // without the other.
        if (StringUtils.isNotBlank(devicePublicKey)) {
            params.put("device_public_key", devicePublicKey);
        }

        return params;
    }

    /**
     * Fields are protected rather than private, but they are still read only through the private
     * constructor above.
     */
    public static class Builder extends ApiRequest.Builder {
        protected String email;
        protected String password;
        protected String brand;
        protected String clientId;
        protected String deviceId;
        protected String devicePublicKey;

        public Builder(Context context,
                       String basePath,
                       String resourcePath,
                       String resourceId,
                       int requestMethod) {
            super(context, basePath, resourcePath, resourceId, requestMethod);
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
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

        public Builder setDeviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder setDevicePublicKey(String devicePublicKey) {
            this.devicePublicKey = devicePublicKey;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public UserAuthRequest2 build() {
            return new UserAuthRequest2(this);
        }
    }
}
