package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;

import i.aa;
import i.ac;
import i.u;

import java.io.IOException;

/**
 * Puts the session token on every request without checking the auth level. Neither base headers
 * nor finalizeRequest are applied here.
 */
public class SessionTokenInterceptor implements u {

    private final HeaderInterceptor requestHelper;
    private final NetworkComponent session;

    SessionTokenInterceptor(final HeaderInterceptor requestHelper, final NetworkComponent session) {
        this.requestHelper = requestHelper;
        this.session = session;
    }

    @Override
    public ac intercept(a_2 chain) throws IOException {

        final aa request = chain.a();
        // sessionToken is read per request, so a changed token applies from the next call.
        final aa authorizedRequest = requestHelper.addAuthorization(request, session.sessionToken());

        return chain.a(authorizedRequest);
    }
}
