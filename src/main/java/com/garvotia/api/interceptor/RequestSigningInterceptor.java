/*
 * Adds the request helper's base headers to each outgoing OkHttp request and forwards it; unlike
 * AuthHeaderInterceptor and UserTokenInterceptor, it skips finalizeRequest and adds no
 * authorization header.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class RequestSigningInterceptor implements Interceptor {

    private final HeaderInterceptor requestHelper;

    RequestSigningInterceptor(final HeaderInterceptor requestHelper) {
        this.requestHelper = requestHelper;

    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        final Request signedRequest = requestHelper.addBaseHeaders(request);
        return chain.proceed(signedRequest);
    }
}
