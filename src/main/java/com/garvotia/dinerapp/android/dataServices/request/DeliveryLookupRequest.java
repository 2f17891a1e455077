/*
 * Looks up deliveries by a diner uuid and parses the reply into V2DeliveryLookupDTO. The private
 * constructor copies the uuid from the Builder, and prepareUrl places it in the query string under
 * a fixed key. buildRequest creates a GsonTypeRequest from that URL and attaches the access token
 * from AuthTokens.getAccessToken. isValid requires the uuid.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DeliveryLookupDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryLookupDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

public class DeliveryLookupRequest extends ApiRequest<DeliveryLookupRequest, GHSIDeliveryLookupDataModel, Void> {

    protected String uuid;

    /**
     * Private, so instances come only from Builder.build().
     */
    private DeliveryLookupRequest(Builder builder) {
        super(builder);

        this.uuid = builder.uuid;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("v1");
        urlBuilder.appendPath("deliveries");
        urlBuilder.appendPath("lookup");

        // The key is fixed, so only the value parameter varies between lookups.
        urlBuilder.appendQueryParameter("key", "garvotia_diner_uuid");
        urlBuilder.appendQueryParameter("value", uuid);
    }

    @Override
    protected void buildRequest() {
        GsonTypeRequest request;

        request = new GsonTypeRequest<>(urlBuilder.toString(),
                                        new GsonResponseParser(),
                                        V2DeliveryLookupDTO.class,
                                        context,
                                        dataListener,
                                        errorListener);

        request.setTag(tag);

        response = request;
        // response must be assigned first because the token is set on response, not on the local
        // request. This token comes from getAccessToken, while the credentials request uses
        // getAnyAccessToken.
        response.setAccessToken(AuthTokens.getAccessToken(context));
    }

    @Override
    protected boolean isValid() {
        // Only uuid is added to the base checks; resourceId is not checked.
        return super.isValid() &&
               StringUtils.isNotBlank(uuid);
    }

    public static class Builder extends ApiRequest.Builder {

        protected String uuid;

        public Builder(Context context,
                       String basePath,
                       String resourcePath,
                       String resourceId,
                       int requestMethod) {
            super(context, basePath, resourcePath, resourceId, requestMethod);
        }

        public Builder setUuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public DeliveryLookupRequest build() {
            return new DeliveryLookupRequest(this);
        }
    }
}
