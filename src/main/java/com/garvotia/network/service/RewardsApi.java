/*
 * Declares one user-authenticated call for a restaurant's rewards, returning the raw response
 * body.
 */
package com.garvotia.network.service;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RewardsApi {

    /**
     * The leading slash resolves the path from the host root. withCampaignDetails is a primitive
     * boolean and is always sent, while a null variationId is omitted.
     */
    @Headers(value = "auth:user")
    @GET(value = "/rewards/router/rewards/{restaurantId}")
    Single<ResponseBody> getRewards(@Path(value = "restaurantId") String restaurantId,
                                @Query(value = "withCampaignDetails") boolean withCampaignDetails,
                                @Query(value = "variationId") String variationId);
}
