package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;

/**
 * Provides the source the user's session was opened from.
 */

public class SessionStateProvider {
    private final SessionPreferences sessionStore;

    /*package*/ SessionStateProvider(SessionPreferences sessionStore) {
        this.sessionStore = sessionStore;
    }

    /**
     * Delegates straight to the session store and caches nothing, so each call reflects the
     * store's current source.
     */
    public SessionPreferences.OpenSource getSessionState() {
        return sessionStore.getSource();
    }
}
