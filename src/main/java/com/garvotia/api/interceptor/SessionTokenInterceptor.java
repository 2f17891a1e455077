/*
 * Copies the session's headers onto each outgoing OkHttp request through the request helper, then
 * forwards it. getHeaders is read on every call, so header changes in the session apply to the
 * next request without rebuilding the interceptor; no base headers or finalize step are added
 * here.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class SessionTokenInterceptor implements Interceptor {

    private final HeaderInterceptor requestHelper;
    private final NetworkComponent session;

    SessionTokenInterceptor(final HeaderInterceptor requestHelper, final NetworkComponent session) {
        this.requestHelper = requestHelper;
        this.session = session;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        final Request authorizedRequest = requestHelper.addHeaders(request, session.getHeaders());

        return chain.proceed(authorizedRequest);
    }
}
