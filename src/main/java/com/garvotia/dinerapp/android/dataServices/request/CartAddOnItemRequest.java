/*
 * Builds a request aimed at one add-on of one cart and parses the reply into V2CartDTO. The
 * Builder collects the cart id and add-on id alongside the base ApiRequest settings, and the
 * constructor copies them. prepareUrl turns them into path segments, then buildRequest reads the
 * finished URL to create a GsonRequest with no parameter map. isValid accepts the request only
 * when both ids pass the blank check.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CartAddOnItemRequest extends ApiRequest<CartAddOnItemRequest, GHSICartDataModel, Void> {

    protected String cartId;
    protected String addOnId;

    /**
     * Copies both ids out of the builder, so setter calls made on the builder after build() do not
     * reach this request.
     */
    public CartAddOnItemRequest(Builder builder) {
        super(builder);
        this.cartId = builder.cartId;
        this.addOnId = builder.addOnId;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        urlBuilder.appendPath("add_ons");
        urlBuilder.appendPath(addOnId);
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
               StringUtils.isNotBlank(addOnId);
    }

    public static class Builder extends ApiRequest.Builder {

        private String cartId;
        private String addOnId;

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

        public Builder setAddOnId(String addOnId) {
            this.addOnId = addOnId;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public CartAddOnItemRequest build() {
            return new CartAddOnItemRequest(this);
        }
    }
}
