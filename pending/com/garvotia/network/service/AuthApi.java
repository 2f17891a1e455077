package com.garvotia.network.service;

import com.garvotia.a.e.d.request.AnonymousAuthRequest;
import com.garvotia.a.e.d.response.Session;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.o;

/**
 * Both calls hit the same path with the same request type, and neither carries an auth tag.
 */
public interface AuthApi {

    @o(a = "auth")
    w<Session> signIn(@a_2 AnonymousAuthRequest request);

    @o(a = "auth")
    w<Session> refreshSession(@a_2 AnonymousAuthRequest request);

}
