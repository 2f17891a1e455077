/*
 * Requests the carts listing from "espresso/carts" and parses the reply into V2UserCartsDTO. The
 * class adds no fields of its own. Everything it needs, including the listeners, request code and
 * tag, comes from the base builder. isValid is not overridden, so only the base-class checks run
 * before the request is built.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2UserCartsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;

public class UserCartsRequest extends ApiRequest<UserCartsRequest,
        GHSIUserCartsDataModel, Void> {

    /**
     * Builder for the {@link UserCartsRequest} class
     */
    public static class UserCartsRequestBuilder extends ApiRequest.Builder {

        public UserCartsRequestBuilder(Context ctx, String baseUrl, String authToken,
                                       String userId,
                                       int requestCode) {
            // All four strings and the request code go to the base builder unchanged, and this
            // class stores none of them itself.
            super(ctx, baseUrl, authToken, userId, requestCode);
        }

        public UserCartsRequest build() {
            return new UserCartsRequest(this);
        }

        @Override
        protected ApiRequest.Builder self() {
            return typedSelf();
        }

        protected UserCartsRequestBuilder typedSelf() {
            return this;
        }
    }

    private UserCartsRequest(UserCartsRequestBuilder builder) {
        super(builder);
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        // The base path comes first, followed by "espresso" and then "carts", giving
        // <base>/espresso/carts.
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
    }

    @Override
    protected void buildRequest() {
        // The URL string is captured when the request is built, so prepareUrl must already have
        // added both segments.
        this.response = new GsonTypeRequest<V2UserCartsDTO>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2UserCartsDTO.class,
                requestCode, dataListener, errorListener);
        this.response.setTag(tag);
    }

}
