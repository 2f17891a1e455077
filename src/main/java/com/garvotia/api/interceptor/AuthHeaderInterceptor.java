/*
 * Adds headers to each outgoing OkHttp request according to the auth level that the request helper
 * reads from it. A request at NONE gets base headers and is finalized with no authorization. Any
 * other level goes through attachToken, which adds base headers and a bearer token before
 * finalizing. The token comes from TokenUpdater for USER and from TokenProvider for every other
 * non-NONE level.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.AuthLevel;
import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.api.token.TokenProvider;
import com.garvotia.api.token.TokenUpdater;
import com.garvotia.auth.token.StringUtils;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class AuthHeaderInterceptor implements Interceptor {

    private final HeaderInterceptor requestHelper;
    private final TokenProvider tokenProvider;
    private final TokenUpdater tokenUpdater;

    AuthHeaderInterceptor(final HeaderInterceptor requestHelper,
        final TokenProvider tokenProvider,
        final TokenUpdater tokenUpdater) {

        this.requestHelper = requestHelper;
        this.tokenProvider = tokenProvider;
        this.tokenUpdater = tokenUpdater;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        final AuthLevel authLevel = AuthLevel.fromString(requestHelper.readAuthLevel(request));

        if (AuthLevel.NONE == authLevel) {

            return chain.proceed(requestHelper.finalizeRequest(requestHelper.addBaseHeaders(request)));

        } else {

            return attachToken(authLevel, chain, request);
        }
    }

    private Response attachToken(final AuthLevel userState,
                                   final Chain chain,
                                   final Request request) throws IOException {

        final String token = resolveToken(userState);
        final Request authorizedRequest = requestHelper.addAuthorization(requestHelper.addBaseHeaders(request), token);
        return chain.proceed(requestHelper.finalizeRequest(authorizedRequest));
    }

    /**
     * Both token sources can block on a network refresh through blockingGet, so the lock lets only
     * one request at a time on this instance fetch or refresh a token.
     */
    private synchronized String resolveToken(final AuthLevel userState) {

        final String token = (AuthLevel.USER == userState) ? tokenUpdater.updateToken() :
                tokenProvider.resolveAccessToken();
        return StringUtils.toBearerToken(token);
    }
}
