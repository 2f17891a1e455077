package com.garvotia.api.token;

import com.garvotia.a.e.d.response.Session;
import com.garvotia.network.auth.NetworkComponent;

import io.b.e.g_2;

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
            .c((g_2<Throwable>) error -> clearToken(error))
            .b((g_2<Session>) refreshed -> saveToken(refreshed))
            .b())
            .getSessionHandle()
            .getToken();
    }

    /**
     * Drops the stored user session when it could not be refreshed.
     */
    private void clearToken(final Throwable fault) throws Exception {

        // After this, a later updateToken passes null to the refresher, which skips isValid and
        // goes straight to refreshToken.
        session.setUserSession(null);
    }

    private void saveToken(final Session refreshed) {

        final Session currentToken = session.userSession();
        // Writes only when the session differs from the stored user one. A still-valid session
        // returned as is causes no write.
        if (!refreshed.equals(currentToken)) {

            session.setUserSession(refreshed);
        }
    }
}
