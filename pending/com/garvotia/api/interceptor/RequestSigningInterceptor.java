package com.garvotia.api.interceptor;

import com.garvotia.network.auth.HeaderInterceptor;

import i.aa;
import i.ac;
import i.u;

import java.io.IOException;

/**
 * Adds only the base headers. It attaches no token and does not call finalizeRequest.
 */
public class RequestSigningInterceptor implements u {

    private final HeaderInterceptor requestHelper;

    RequestSigningInterceptor(final HeaderInterceptor requestHelper) {
        this.requestHelper = requestHelper;

    }

    @Override
    public ac intercept(a_2 chain) throws IOException {

        final aa request = chain.a();
        final aa signedRequest = requestHelper.addBaseHeaders(request);
        return chain.a(signedRequest);
    }
}
