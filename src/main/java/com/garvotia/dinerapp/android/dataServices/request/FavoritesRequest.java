/*
 * Describes the request that loads a diner's favorite restaurants. prepareUrl builds
 * diners/{dinerId}/favorites/restaurants after the base path. buildRequest creates a
 * GsonTypeRequest parsing V2FavoritesDTO and attaches an access token read through AuthTokens from
 * the request's context.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2FavoritesDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.favorites.GHSIFavoriteListDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.auth.AuthTokens;

public class FavoritesRequest extends ApiRequest<FavoritesRequest, GHSIFavoriteListDataModel, Void>
{
    /**
     * Used as a path segment; isValid rejects null or blank values.
     */
    protected String dinerId;

    private FavoritesRequest(Builder builder)
    {
        super(builder);

        this.dinerId = builder.dinerId;
    }

    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        // Yields …/diners/{dinerId}/favorites/restaurants.
        urlBuilder.appendPath("diners");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("favorites");
        urlBuilder.appendPath("restaurants");
    }

    @Override
    protected void buildRequest()
    {
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2FavoritesDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
        // Among these request classes only this one sets an auth token, and it is read at build
        // time, so it reflects the token stored when buildRequest runs.
        response.setAuthToken(AuthTokens.getAccessToken(context));
    }

    @Override
    protected boolean isValid()
    {
        // No check is made on the access token, only on the diner id.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }

    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        /**
         * Unset by default; build() passes it through unchanged, so a missing id shows up only
         * when isValid runs.
         */
        protected String dinerId;

        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public Builder setDinerId(String dinerId)
        {
            this.dinerId = dinerId;

            return this;
        }

        public FavoritesRequest build()
        {
            return new FavoritesRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
