/*
 * Describes the request that loads a cart's bill. The builder collects a cart id along with the
 * base settings, and the private constructor copies it. prepareUrl adds the cart path after the
 * base class's part of the URL. buildRequest wraps the finished URL in a GsonTypeRequest that
 * parses the reply as V2BillModelDTO and passes it to the data and error listeners.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2BillModelDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class BillRequest extends ApiRequest<BillRequest, GHSIBillModel, Void>
{
    /**
     * Copied from the builder and used as a URL path segment, so isValid rejects a blank value.
     */
    private String cartId;

    private BillRequest(Builder builder)
    {
        super(builder);

        this.cartId = builder.cartId;
    }

    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        // These segments come after whatever the base prepareUrl put into urlBuilder, giving
        // …/espresso/carts/{cartId}/bill.
        urlBuilder.appendPath("espresso");
        urlBuilder.appendPath("carts");
        urlBuilder.appendPath(cartId);
        urlBuilder.appendPath("bill");
    }

    @Override
    protected void buildRequest()
    {
        // Reads urlBuilder as it stands, so the URL must already have been prepared when this
        // runs.
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2BillModelDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
            // Valid only when the base checks pass and both cartId and the inherited resourceId
            // are non-blank.
            return super.isValid() && StringUtils.isNotBlank(cartId) && StringUtils.isNotBlank(resourceId);
    }

    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            // Hands back this same builder through getThis(), typed as the base builder.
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

        public BillRequest build()
        {
            return new BillRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
