/*
 * Authorizes outgoing OkHttp requests whose auth level, as read by the request helper, is USER.
 * Such requests get base headers plus a bearer header built from the stored user session's access
 * token, and are then finalized. Every other level, NONE included, gets only base headers and the
 * finalize step. Unlike AuthHeaderInterceptor, it calls no refresher and reads the user session as
 * stored at call time.
 */
package com.garvotia.api.interceptor;

import com.garvotia.network.auth.AuthLevel;
import com.garvotia.network.auth.HeaderInterceptor;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.auth.token.StringUtils;
import com.garvotia.auth.token.TokenValidator;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import java.io.IOException;

public class UserTokenInterceptor implements Interceptor {

    private final HeaderInterceptor requestHelper;
    private final NetworkComponent sessionStore;
    private final TokenValidator tokenHelper;

    UserTokenInterceptor(final HeaderInterceptor requestHelper,
                                final NetworkComponent sessionStore,
                                final TokenValidator tokenHelper) {

        this.requestHelper = requestHelper;
        this.sessionStore = sessionStore;
        this.tokenHelper = tokenHelper;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request request = chain.request();
        final AuthLevel authLevel = AuthLevel.fromString(requestHelper.readAuthLevel(request));

        if (AuthLevel.USER == authLevel) {

            return attachUserToken(chain, request);

        } else {

            return chain.proceed(requestHelper.finalizeRequest(requestHelper.addBaseHeaders(request)));
        }
    }

    private Response attachUserToken(final Chain chain,
                                                   final Request request) throws IOException {

        final String token = userTokenHeader();
        final Request authorizedRequest = requestHelper.addAuthorization(requestHelper.addBaseHeaders(request), token);
        return chain.proceed(requestHelper.finalizeRequest(authorizedRequest));
    }

    private String userTokenHeader() {

        // The session is read on every request, so a session replaced elsewhere is picked up by
        // the next call; no lock is taken here, unlike AuthHeaderInterceptor.resolveToken.
        return StringUtils.toBearerToken(tokenHelper.accessToken(sessionStore.userSession()));
    }
}
