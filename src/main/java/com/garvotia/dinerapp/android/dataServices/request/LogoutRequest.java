/*
 * Sends a POST to "auth/logout" with an empty body and parses the reply as Void. The builder
 * carries only the arguments it passes to the base class. The constructor is public, and isValid
 * is not overridden, so only the base-class checks apply.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonPostRequest;

import java.util.HashMap;

public class LogoutRequest extends ApiRequest<LogoutRequest, Void, Void> {

    /**
     * Builder for the {@link LogoutRequest} class
     */
    public static class LogoutRequestBuilder extends ApiRequest.Builder {

        public LogoutRequestBuilder(Context ctx,
                                    String baseUrl, String clientId,
                                    String tag,
                                    int requestCode) {
            super(ctx, baseUrl, clientId, tag, requestCode);
        }

        public LogoutRequest build() {
            return new LogoutRequest(this);
        }

        @Override
        protected ApiRequest.Builder self() {
            return typedSelf();
        }

        protected LogoutRequestBuilder typedSelf() {
            return this;
        }
    }

    public LogoutRequest(LogoutRequestBuilder builder) {
        super(builder);
    }

    @Override
    protected void prepareUrl() {
        // The base class runs first, so the two segments produce the path <base>/auth/logout in
        // that order.
        super.prepareUrl();
        urlBuilder.appendPath("auth");
        urlBuilder.appendPath("logout");
    }

    @Override
    protected void buildRequest() {
        // An empty map is sent as the body, and Void.class means no reply data is expected. No
        // access token is set on the request in this method.
        this.response = new GsonPostRequest<>(urlBuilder.toString(), new HashMap<String, Object>(),
                new ApiClient.GsonResponseParser(), Void.class,
                this.requestCode, this.dataListener, this.errorListener);
        this.response.setTag(tag);
    }

}
