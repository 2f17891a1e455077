/*
 * Declares two anonymous-session calls that post the same request type to the same auth path and
 * decode the reply into a Session; neither sets an auth header value.
 */
package com.garvotia.network.service;

import com.garvotia.auth.request.AnonymousAuthRequest;
import com.garvotia.auth.response.Session;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AuthApi {

    @POST(value = "auth")
    Single<Session> signIn(@Body AnonymousAuthRequest request);

    @POST(value = "auth")
    Single<Session> refreshSession(@Body AnonymousAuthRequest request);

}
