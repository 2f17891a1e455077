/*
 * Exchanges a refresh token for the user's OAuth2 credentials. The builder collects the refresh
 * token, brand and client id through setters, and buildParams puts those three values into the
 * request body. buildRequest creates a Gson body request decoded as V2UserAuthDTO and attaches
 * whatever access token is already stored for the app. isValid requires all three values to be
 * non-blank.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonBodyRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

import java.util.HashMap;
import java.util.Map;

/**
 * Request for getting the user's OAuth2 token, a refresh token needs to be supplied.
 */
public class UserAuthRequest extends ApiRequest<UserAuthRequest, GHSIUserAuthDataModel, Void> {

    protected String refreshToken;
    /**
     * brand and clientId are filled only by the builder's setters; the constructor arguments of
     * the same names go to the base builder. Both setters must be called even when they repeat
     * those arguments.
     */
    protected String brand;
    protected String clientId;

    public static class UserAuthBuilder extends Builder {

        protected String refreshToken;
        protected String brand;
        protected String clientId;

        public UserAuthBuilder(Context context,
                               String brand,
                               String clientId,
                               String tag,
                               int requestCode) {
            super(context,
                  brand,
                  clientId,
                  tag,
                  requestCode);
        }

        /// builder methods

        public UserAuthBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return self();
        }

        public UserAuthBuilder setBrand(String brand) {
            this.brand = brand;
            return self();
        }

        public UserAuthBuilder setClientId(String clientId) {
            this.clientId = clientId;
            return self();
        }

        /// implementation

        @Override
        protected UserAuthBuilder self() {
            return this;
        }

        public UserAuthRequest build() {
            return new UserAuthRequest(this);
        }
    }

    /**
     * Private constructor for initializing the request instance from the builder.
     *
     * @param builder The builder object to create the request from.
     */
    private UserAuthRequest(UserAuthBuilder builder) {
        super(builder);

        refreshToken = builder.refreshToken;
        brand = builder.brand;
        clientId = builder.clientId;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("auth");
    }

    @Override
    protected void buildRequest() {
        GsonBodyRequest<V2UserAuthDTO> request = new GsonBodyRequest<>(urlBuilder.toString(),
                                                                       buildParams(),
                                                                       new GsonResponseParser<V2UserAuthDTO>(),
                                                                       V2UserAuthDTO.class,
                                                                       requestCode,
                                                                       dataListener,
                                                                       errorListener);
        request.setTag(tag);

        response = request;

        // add the existing access token to the request
        String accessToken = AuthTokens.getAnyAccessToken(context);
        // The request is stored in response before this call because the token is set through that
        // field; getAnyAccessToken reads the currently stored token using the context.
        response.setAuthToken(accessToken);
    }

    @Override
    protected boolean isValid() {
        // All three body values must be non-blank, on top of the base checks.
        return super.isValid()
                && StringUtils.isNotBlank(refreshToken)
                && StringUtils.isNotBlank(brand)
                && StringUtils.isNotBlank(clientId);
    }

    /**
     * Creates the parameter map for the request.
     * @return the parameter map
     */
    protected Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();

        // The body holds exactly these three keys, with values taken from the setter-supplied
        // fields.
        params.put("refresh_token", refreshToken);
        params.put("brand", brand);
        params.put("client_id", clientId);

        return params;
    }
}
