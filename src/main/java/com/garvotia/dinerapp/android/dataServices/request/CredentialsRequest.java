/*
 * Describes the request that loads connection credentials for one diner. The builder takes a diner
 * id, which prepareUrl appends as credentials/{dinerId} after the base path. buildRequest parses
 * the reply straight into V2ConnectionDataModelWrapperDTO, which is also the request's declared
 * result type.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ConnectionDataModelWrapperDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class CredentialsRequest extends ApiRequest<CredentialsRequest, V2ConnectionDataModelWrapperDTO, Void>
{
    /**
     * Path segment naming the diner; isValid requires it to be non-blank.
     */
    private String dinerId;

    public CredentialsRequest(Builder builder)
    {
        super(builder);

        this.dinerId = builder.dinerId;
    }

    @Override
    protected void buildRequest()
    {
        // The parsed class matches the generic result type, so listeners receive the wrapper DTO
        // itself.
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2ConnectionDataModelWrapperDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
        // Only dinerId is checked here beyond the base rules.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }

    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        // Produces …/credentials/{dinerId} after the base class's part of the URL.
        urlBuilder.appendPath("credentials");
        urlBuilder.appendPath(dinerId);
    }

    public static class Builder extends ApiRequest.Builder
    {
        /**
         * Public, so callers can set it directly as well as through setDinerId.
         */
        public String dinerId;

        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public CredentialsRequest build()
        {
            return new CredentialsRequest(this);
        }

        public Builder setDinerId(String dinerId)
        {
            this.dinerId = dinerId;

            return this;
        }

        protected Builder getThis()
        {
            return this;
        }

    }
}
