/*
 * Supplies the user session's access token, blocking the caller while TokenRefresher validates the
 * stored user session or refreshes it over the network. A successful result is written back only
 * when it differs from the stored session. A failed refresh clears the stored user session, and
 * the error then propagates out of blockingGet to the caller.
 */
package com.garvotia.api.token;

import com.garvotia.auth.response.Session;
import com.garvotia.network.auth.NetworkComponent;

import io.reactivex.functions.Consumer;

public class TokenUpdater {

    private final NetworkComponent session;
    private final TokenRefresher refresher;

    TokenUpdater(final NetworkComponent session,
                        final TokenRefresher refresher) {
        this.session = session;
        this.refresher = refresher;
    }

    /**
     * Returns the user session's token, refreshing the session if needed.
     */
    public String updateToken() {

        return ((Session) refresher.validateOrRefresh(session.userSession())
            .doOnError((Consumer<Throwable>) error -> clearToken(error))
            .doOnSuccess((Consumer<Session>) refreshed -> saveToken(refreshed))
            .blockingGet())
            .getSessionHandle()
            .getAccessToken();
    }

    /**
     * Drops the stored user session when it could not be refreshed.
     */
    private void clearToken(final Throwable fault) throws Exception {

        session.setUserSession(null);
    }

    private void saveToken(final Session refreshed) {

        final Session currentToken = session.userSession();
        // When validateOrRefresh returned the stored session itself through Single.just, equals
        // holds and the store is not rewritten.
        if (!refreshed.equals(currentToken)) {

            session.setUserSession(refreshed);
        }
    }
}
