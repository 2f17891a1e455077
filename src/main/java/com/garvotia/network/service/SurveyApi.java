/*
 * Declares one user-authenticated call that fetches an order's survey tree as a raw response body;
 * the leading slash resolves its path from the host root.
 */
package com.garvotia.network.service;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SurveyApi {

    /**
     * version is an Integer path value converted with toString, so 3 gives surveys/3/tree, and a
     * null version makes the call fail rather than being omitted.
     */
    @Headers(value = "auth:user")
    @GET(value = "/ratings/orders/{orderId}/surveys/{version}/tree")
    Single<ResponseBody> getSurveyTree(@Path(value = "orderId") String localId,
                                        @Path(value = "version") Integer version,
                                        @Query(value = "platform") String platform,
                                        @Query(value = "orderType") String orderType);
}
