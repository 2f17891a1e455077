/*
 * Fetches auth data for an existing session from "session/<token>" and parses the reply as
 * V2UserAuthDTO. The token used in the path and in validation is the one given to setSessionToken.
 * The sessionToken passed to the builder constructor goes only to the base builder. If the token
 * is blank, isValid fails on top of whatever the base class checks.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserAuthDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class SessionRequest extends ApiRequest<SessionRequest, GHSIUserAuthDataModel, Void> {

    protected String sessionToken;

    /**
     * Builder for the {@link SessionRequest} class
     */
    public static class SessionRequestBuilder extends ApiRequest.Builder {

        protected String sessionToken;

        public SessionRequestBuilder(Context context, String baseUrl,
                                     String tag, String sessionToken, int requestCode) {
            // The argument order here is tag and then sessionToken, matching this constructor's
            // own parameters. Neither value fills the sessionToken field on this builder.
            super(context, baseUrl, tag, sessionToken, requestCode);
        }

        public SessionRequestBuilder setSessionToken(String token) {
            sessionToken = token;
            return this;
        }

        public SessionRequest build() {
            return new SessionRequest(this);
        }

        @Override
        protected ApiRequest.Builder self() {
            return typedSelf();
        }

        protected SessionRequestBuilder typedSelf() {
            return this;
        }
    }

    private SessionRequest(SessionRequestBuilder builder) {
        super(builder);
        sessionToken = builder.sessionToken;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("session");
        // The token becomes one path segment. For example, the token "abc" gives
        // <base>/session/abc.
        urlBuilder.appendPath(sessionToken);
    }

    @Override
    protected void buildRequest() {
        response = new GsonTypeRequest<V2UserAuthDTO>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2UserAuthDTO.class,
                this.requestCode, this.dataListener, this.errorListener);
        response.setTag(tag);
    }

    @Override
    protected boolean isValid() {
        // A blank token would leave the path ending in "session/", so it is rejected here.
        return super.isValid()
                && StringUtils.isNotBlank((CharSequence) sessionToken);
    }

}
