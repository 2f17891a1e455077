/*
 * Builds the request that fetches active alerts for one diner. The Builder gathers the shared
 * settings plus a diner ID and session token, and build() copies them into the request. When the
 * inherited execute() runs, isValid() must pass first. prepareUrl() then appends
 * alerts/{dinerId}/active.json, and buildRequest() wraps the URL in a GsonTypeRequest that parses
 * into V2MessageDTO and reports to the data and error listeners.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2MessageDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMessage;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Request class for
 *
 * alerts/{dinerId}/active.json
 */
public class AlertsRequest extends ApiRequest<AlertsRequest, GHSIMessage, Void> {
    /**
     * Handed to the underlying request in buildRequest(); isValid() does not check it, so a
     * missing token does not stop the request from being built.
     */
    protected String sessionToken;
    protected String dinerId;

    private AlertsRequest(AlertsRequest.Builder builder) {
        super(builder);

        this.dinerId = builder.dinerId;
        this.sessionToken = builder.sessionToken;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        // These segments follow the base that the ApiRequest constructor built from resourcePath
        // and, if not blank, resourceId; for diner 42 the tail is alerts/42/active.json.
        urlBuilder.appendPath("alerts");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("active.json");
    }

    @Override
    protected void buildRequest() {
        GsonTypeRequest request = new GsonTypeRequest<>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2MessageDTO.class, requestCode, dataListener, errorListener);

        request.setTag(tag);
        request.setSessionToken(sessionToken);
        response = request;
    }

    @Override
    protected boolean isValid() {
        // Adds the diner ID to the base checks on resourcePath and tag; if any is blank, execute()
        // builds nothing and sends an unknown-error ApiError to the error listener.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }

    public static class Builder extends ApiRequest.Builder {
        protected String sessionToken;
        protected String dinerId;

        @Override
        protected ApiRequest.Builder self() {
            return thisBuilder();
        }

        public Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            super(context, resourcePath, resourceId, tag, requestCode);
        }

        /**
         * Session token for current user
         */
        public Builder setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
            return this;
        }

        /**
         * Diner ID
         *
         * (Path param)
         */
        public Builder setDinerId(String dinerId) {
            this.dinerId = dinerId;
            return this;
        }

        public AlertsRequest build() {
            return new AlertsRequest(this);
        }

        protected Builder thisBuilder() {
            return this;
        }
    }
}
