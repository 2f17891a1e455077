/*
 * Describes the request that loads the gift cards held for one diner. The diner id from the
 * builder is placed inside the path codes/vault/{dinerId}/giftcards after the base URL.
 * buildRequest parses the reply as V2GiftCardWrapperDTO and hands it to the listeners.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2GiftCardWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class GiftCardRequest extends ApiRequest<GiftCardRequest, GHSIGiftCardWrapper, Void>
{
    /**
     * Sits in the middle of the path, so a blank value would leave an empty segment; isValid rules
     * that out.
     */
    private String dinerId;

    private GiftCardRequest(Builder builder)
    {
        super(builder);

        this.dinerId = builder.dinerId;
    }

    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        // Yields …/codes/vault/{dinerId}/giftcards.
        urlBuilder.appendPath("codes");
        urlBuilder.appendPath("vault");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("giftcards");
    }

    @Override
    protected void buildRequest()
    {
        // The parsed class is V2GiftCardWrapperDTO, delivered as the declared GHSIGiftCardWrapper
        // result.
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2GiftCardWrapperDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
        // Valid when the base checks pass and dinerId is non-blank.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }

    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        private String dinerId;


        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public Builder setDinerId(String dinerId)
        {
            this.dinerId = dinerId;

            return this;
        }

        public GiftCardRequest build()
        {
            return new GiftCardRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
