/*
 * Sends a type value to the add-ons collection of one cart and parses the reply into V2CartDTO.
 * The constructor is private, so the only way to get an instance is Builder.build(), which copies
 * cartId and type. prepareUrl places the cart id in the path, and buildRequest pairs the finished
 * URL with the map from buildParams inside a GsonParamsRequest. isValid requires both cartId and
 * type to be present.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonParamsRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CartAddOnsRequest extends ApiRequest<CartAddOnsRequest, GHSICartDataModel, Void> {

    protected String cartId;
    protected String type;

    /**
     * Private, so instances come only from Builder.build(), which passes itself in.
     */
    private CartAddOnsRequest(Builder builder) {
        super(builder);
        this.cartId = builder.cartId;
        this.type = builder.type;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        urlBuilder.appendPath("add_ons");
    }

    @Override
    protected void buildRequest() {
        GsonParamsRequest request;

        request = new GsonParamsRequest<>(urlBuilder.toString(),
                buildParams(),
                new GsonResponseParser(),
                V2CartDTO.class,
                context,
                dataListener,
                errorListener);

        request.setTag(tag);

        response = request;
    }

    /**
     * Holds a single entry; for type "extra" the map is {"type": "extra"}.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();

        params.put("type", type);

        return params;
    }


    @Override
    protected boolean isValid() {
        // cartId is needed for the path and type for the body; resourceId is not checked.
        return super.isValid() && StringUtils.isNotBlank(cartId) && StringUtils.isNotBlank(type);
    }

    public static class Builder extends ApiRequest.Builder {

        private String cartId;
        private String type;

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

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public CartAddOnsRequest build() {
            return new CartAddOnsRequest(this);
        }
    }
}
