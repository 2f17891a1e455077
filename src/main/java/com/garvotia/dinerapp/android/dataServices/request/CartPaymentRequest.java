/*
 * Builds a request aimed at one payment entry of one cart and parses the reply into V2CartDTO. The
 * Builder gathers cartId and paymentId, and the constructor copies them. prepareUrl appends them
 * after the carts segment, and buildRequest turns the resulting URL into a GsonRequest with no
 * parameter map. isValid requires both ids and the base resourceId.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient.GsonResponseParser;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CartPaymentRequest extends ApiRequest<CartPaymentRequest, GHSICartDataModel, Void> {

    protected String cartId;
    protected String paymentId;

    /**
     * Copies both ids from the builder; changes made to the builder afterwards do not reach this
     * request.
     */
    public CartPaymentRequest(Builder builder) {
        super(builder);
        this.cartId = builder.cartId;
        this.paymentId = builder.paymentId;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        urlBuilder.appendPath("payments");
        urlBuilder.appendPath(paymentId);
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
               StringUtils.isNotBlank(paymentId) &&
               StringUtils.isNotBlank(resourceId);
    }

    public static class Builder extends ApiRequest.Builder {

        private String cartId;
        private String paymentId;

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

        public Builder setPaymentId(String paymentId) {
            this.paymentId = paymentId;
            return this;
        }

        @Override
        protected ApiRequest.Builder self() {
            return castSelf();
        }

        protected Builder castSelf() {
            return this;
        }

        public CartPaymentRequest build() {
            return new CartPaymentRequest(this);
        }
    }
}
