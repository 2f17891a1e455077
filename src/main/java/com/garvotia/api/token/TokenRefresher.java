package com.garvotia.api.token;

import com.garvotia.config.Configuration;
import com.garvotia.auth.request.AnonymousAuthRequest;
import com.garvotia.auth.response.Session;
import com.garvotia.network.service.AuthApi;
import com.garvotia.auth.token.TokenValidator;

import io.reactivex.Single;

/**
 * Returns a session as is while it is valid, otherwise
 * requests a new one with its refresh token.
 */
class TokenRefresher {

    private final AuthApi api;
    private final Configuration refreshApi;
    private final TokenValidator tokenHelper;

    TokenRefresher(final AuthApi api,
                          final Configuration refreshApi,
                          final TokenValidator tokenHelper) {

        this.api = api;
        this.refreshApi = refreshApi;
        this.tokenHelper = tokenHelper;
    }

    Single<Session> validateOrRefresh(final Session session) {

        // A null session is never passed to isValid; it goes straight to refreshToken.
        final boolean validated = session != null && tokenHelper.isValid(session);

        return (validated) ? Single.just(session) :
            refreshToken(session);
    }

    private Single<Session> refreshToken(final Session session) {

        final String refreshToken = tokenHelper.refreshToken(session);

        // Without a refresh token no request is sent. The IllegalStateException is handed to Single.error
        // rather than thrown here.
        if (refreshToken != null && !refreshToken.isEmpty()) {

            final AnonymousAuthRequest refreshBody =
                    AnonymousAuthRequest.withRefreshToken(refreshApi, refreshToken);

            return api.refreshSession(refreshBody);

        } else {

            return Single.error(new IllegalStateException("Invalid refresh token"));
        }
    }
}
