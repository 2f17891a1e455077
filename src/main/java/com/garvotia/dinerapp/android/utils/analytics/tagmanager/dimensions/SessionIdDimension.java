/*
 * Pushes the stored session's id to the data layer under 'SessionID' once per OneTimeDimension
 * cycle, creating and storing a session with a random UUID when none is stored.
 */
package com.garvotia.dinerapp.android.utils.analytics.tagmanager.dimensions;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.Map;
import java.util.UUID;

public class SessionIdDimension extends OneTimeDimension {

    private final SessionPreferences userSessionStore;

    SessionIdDimension(ContainerLoader tracker, SessionPreferences userSessionStore) {
        super(tracker);
        this.userSessionStore = userSessionStore;
    }

    @Override
    protected void getRestaurantId() {
        GHSUserSessionModel session = userSessionStore.getSession();
        if (session == null) {
            // The generated session is written back with setSession before the push, so the store
            // and the data layer receive the same id.
            session = new GHSUserSessionModel(UUID.randomUUID());
            userSessionStore.setSession(session);
        }
        Map<String, Object> map = Collections.singletonMap("SessionID", session.getSessionId().toString());
        tracker.pushDataLayer(map);
    }
}
