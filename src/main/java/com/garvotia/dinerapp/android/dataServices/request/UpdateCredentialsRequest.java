/*
 * Builds a request that updates the sign-in email or password of an account. It sends the current
 * credentials plus the new values to credentials/{accountId}. The Builder collects the fields and
 * the constructor copies them. isValid requires the current credentials and identifiers,
 * prepareUrl adds the account id to the path, and buildRequest attaches the current access token
 * and a response listener. On success that listener stores the returned auth model in the app's
 * data services, rebuilds a V2UserAuthDTO from its credential, session and claims, and passes the
 * rebuilt object to dataListener.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.GHSCredential;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.ResponseListener;
import com.garvotia.dinerapp.android.dataServices.network.http.ApiModelRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Helper class for making a credential update request
 * Returns a {@link GHSIUserAuthDataModel} on success
 */
public class UpdateCredentialsRequest
        extends ApiRequest<UpdateCredentialsRequest, GHSIUserAuthDataModel, Void> {

    /**
     * clientId, brand, accountId, email and password are required by isValid; newEmail,
     * newPassword and the device fields are optional.
     */
    protected String clientId;
    protected String brand;
    protected String accountId;
    protected String email;
    protected String password;
    protected String newEmail;
    protected String newPassword;
    protected String deviceId;
    protected String devicePublicKey;

    private UpdateCredentialsRequest(Builder builder) {
        super(builder);

        clientId = builder.clientId;
        brand = builder.brand;
        email = builder.email;
        accountId = builder.accountId;
        password = builder.password;
        newEmail = builder.newEmail;
        newPassword = builder.newPassword;
        deviceId = builder.deviceId;
        devicePublicKey = builder.devicePublicKey;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("credentials");
        // accountId becomes the final path segment, so account 42 gives .../credentials/42;
        // isValid guarantees it is non-null.
        urlBuilder.appendPath(accountId);
    }

    @Override
    protected void buildRequest() {

        // Success goes through an inner listener that updates the stored auth before notifying
        // dataListener; errors go straight to errorListener.
        response = new ApiModelRequest<>(
                urlBuilder.toString(),
                buildParams(),
                new GsonResponseParser<>(),
                V2UserAuthDTO.class,
                requestCode,
                new ResponseListener() {
                    @Override
                    public void onResponse(Object response) {
                        // Casts the parsed object so handleResponse can read its credential,
                        // session and claims.
                        handleResponse((GHSIUserAuthDataModel) response);
                    }

                    public void handleResponse(GHSIUserAuthDataModel response) {

                        // Each claim is cast to the DTO claim class so the list matches the
                        // V2UserAuthDTO constructor; the credential and session are cast the same
                        // way below.
                        ArrayList<V2UserAuthDTO.GHSClaim> claims = new ArrayList<>();
                        for (GHSIUserAuthDataModel.GHSIClaim claim : response.getClaims()) {
                            claims.add((V2UserAuthDTO.GHSClaim) claim);
                        }
                        V2UserAuthDTO wrapper = new V2UserAuthDTO((GHSCredential) response.getCredential(),
                                                                  (V2UserAuthDTO.GHSSession) response.getSession(),
                                                                  claims);

                        // The auth model is stored before dataListener is called, and it is stored
                        // even when dataListener is null.
                        BaseApplication.getInstance().getDataServices().setUserAuth(response);
                        if (dataListener != null) {
                            dataListener.onResponse(wrapper);
                        }
                    }
                },
                errorListener
        );
        response.setTag(tag);

        // Only the current access token is used here, with no fallback to another stored token.
        String accessToken = AuthTokens.getAccessToken(context);
        response.setAccessToken(accessToken);
    }

    @Override
    protected boolean isValid() {
        // Only null is checked, so empty strings pass; clientId, brand, accountId, email and
        // password must all be set.
        return super.isValid() &&
                clientId != null &&
                brand != null &&
                accountId != null &&
                email != null &&
                password != null;
    }

    /**
     * Values are strings. For example, a change with only newPassword set sends brand, client_id,
     * email, password and new_password, and blank optional values are omitted.
     */
    protected Map<String, String> buildParams() {

        Map<String, String> params = new HashMap<>();

        params.put("brand", brand);
        params.put("client_id", clientId);
        params.put("email", email);
        params.put("password", password);

        if (StringUtils.isNotBlank(newEmail)) {
            params.put("new_email", newEmail);
        }
        if (StringUtils.isNotBlank(newPassword)) {
            params.put("new_password", newPassword);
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
     * Setters return the builder for chaining; build copies every field into a new request without
     * checking any of them.
     */
    public static class Builder
            extends ApiRequest.Builder {

        private String clientId;
        private String brand;
        private String accountId;
        private String email;
        private String password;
        private String newEmail;
        private String newPassword;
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

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setAccountId(String accountId) {
            this.accountId = accountId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setNewEmail(String newEmail) {
            this.newEmail = newEmail;
            return this;
        }

        public Builder setNewPassword(String newPassword) {
            this.newPassword = newPassword;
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

        public UpdateCredentialsRequest build() {
            return new UpdateCredentialsRequest(this);
        }

        protected Builder getThis() {
            return this;
        }
    }
}
