/*
 * Describes the request that loads a single cart. The builder supplies a cart id, which prepareUrl
 * appends after the base URL as espresso/carts/{cartId}. buildRequest turns that URL into a
 * GsonTypeRequest that deserializes V2CartDTO and reports to the data and error listeners, tagged
 * with the request's tag.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CartRequest extends ApiRequest<CartRequest, GHSICartDataModel, Void>
{
    /**
     * Used directly as the last path segment, so isValid requires it to be non-blank.
     */
    private String cartId;

    private CartRequest(Builder builder)
    {
        super(builder);

        this.cartId = builder.cartId;
    }

    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        // Appended after the base class's path, giving …/espresso/carts/{cartId} with no trailing
        // segment.
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
    }

    @Override
    protected void buildRequest()
    {
        // The URL string is taken once, here, so later changes to urlBuilder do not affect this
        // request.
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2CartDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
            // Like the bill request, this also requires the inherited resourceId to be non-blank.
            return super.isValid() && StringUtils.isNotBlank(cartId) && StringUtils.isNotBlank(resourceId);
    }

    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        private String cartId;

        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public Builder setCartId(String cartId)
        {
            this.cartId = cartId;

            return this;
        }

        public CartRequest build()
        {
            return new CartRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
