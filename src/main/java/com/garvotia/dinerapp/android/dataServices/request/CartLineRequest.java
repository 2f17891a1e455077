/*
 * Builds a request aimed at one line of one cart and parses the reply into V2CartDTO. The Builder
 * gathers cartId and lineId, and the constructor copies them. prepareUrl appends them after the
 * carts segment, and buildRequest wraps the resulting URL in a GsonRequest with no parameter map.
 * isValid requires both ids and the base resourceId.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CartLineRequest extends ApiRequest<CartLineRequest, GHSICartDataModel, Void> {
    protected String cartId;
    protected String lineId;

    /**
     * Copies both ids from the builder, so the request keeps the values set before build().
     */
    public CartLineRequest(Builder builder) {
        super(builder);
        this.cartId = builder.cartId;
        this.lineId = builder.lineId;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        urlBuilder.appendPath("lines");
        urlBuilder.appendPath(lineId);
    }

    @Override
    protected void buildRequest() {
        GsonRequest request;

        request = new GsonRequest<>(urlBuilder.toString(),
                                    new GsonResponseParser<>(),
                                    V2CartDTO.class,
                                    context,
                                    dataListener,
                                    errorListener);

        request.setTag(tag);

        response = request;
    }

    @Override
    protected boolean isValid() {
        return super.isValid() &&
               StringUtils.isNotBlank(cartId) &&
               StringUtils.isNotBlank(lineId) &&
               StringUtils.isNotBlank(resourceId);
    }

    public static class Builder extends ApiRequest.Builder {

        private String cartId;
        private String lineId;

        public Builder(Context context,
                       String basePath,
                       String resourcePath,
                       String resourceId,
                       int requestMethod) {
            super(context, basePath, resourcePath, resourceId, requestMethod);
        }

        public Builder setCartId(String cartId) {
            this.cartId = cartId;
            return this;
        }

        public Builder setLineId(String lineId) {
            this.lineId = lineId;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public CartLineRequest build() {
            return new CartLineRequest(this);
        }
    }
}
