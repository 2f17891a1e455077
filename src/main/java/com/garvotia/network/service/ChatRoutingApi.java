/*
 * Declares one user-authenticated POST for chat routing; with no @Body, Retrofit sends an empty
 * body.
 */
package com.garvotia.network.service;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ChatRoutingApi {

    @Headers(value = "auth:user")
    @POST(value = "rainbow/routing/chat/diner")
    Single<ResponseBody> requestChatRouting();
}
