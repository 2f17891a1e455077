package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.auth.request.AnonymousAuthRequest;
import com.garvotia.auth.response.Session;
import com.garvotia.network.auth.NetworkComponent;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

/**
 * Supplies an access token, refreshing the stored session when needed.
 */
public class TokenProvider {

    private final NetworkComponent session;
    private final AuthApi api;
    private final Configuration refreshApi;
    private final TokenRefresher refresher;
    private final TokenValidator tokenHelper;

    TokenProvider(final NetworkComponent session,
                         final AuthApi api,
                         final Configuration refreshApi,
                         final TokenRefresher refresher,
                         final TokenValidator tokenHelper) {
        this.session = session;
        this.api = api;
        this.refreshApi = refreshApi;
        this.refresher = refresher;
        this.tokenHelper = tokenHelper;
    }

    /**
     * Will make a network call if the stored token is not valid.
     */
    public String resolveAccessToken() {

        final Session storedHandle = session.userSession();

        // Re-uses the stored user session's token while it is valid.
        return (tokenHelper.isValid(storedHandle)) ?
                tokenHelper.accessToken(storedHandle) :
                refreshAccessToken();
    }

    /**
     * Blocks the current thread while refreshing and saves the result.
     */
    private String refreshAccessToken() {

        // Starts from the anonymous session, not the user session checked in resolveAccessToken.
        // Whatever comes back is stored through persistToken as the anonymous session.
        return ((Session) refresher.validateOrRefresh(session.anonymousSession())
            .onErrorResumeNext(error -> recoverFromRefreshError(error))
            .doOnSuccess((Consumer<Session>) refreshed -> persistToken(refreshed))
            .blockingGet())
            .getSessionHandle()
            .getAccessToken();
    }

    /**
     * Falls back to requesting a new session when the refresh fails.
     */
    private SingleSource recoverFromRefreshError(final Throwable error) throws Exception {

        // The error itself is ignored, so every kind of failure leads to the same new-session
        // request.
        return fetchRemoteToken();
    }

    /**
     * Built from the configuration alone; no stored session or refresh token goes into this
     * request.
     */
    private Single<Session> fetchRemoteToken() {

        final AnonymousAuthRequest body = AnonymousAuthRequest.create(refreshApi);
        return api.signIn(body);
    }

    private void persistToken(final Session token) {

        final Session currentToken = session.anonymousSession();
        // Writes only when the session differs from the stored anonymous one. A session the
        // refresher returned as is therefore causes no write.
        if (!token.equals(currentToken)) {

            session.setAnonymousSession(token);
        }
    }
}
