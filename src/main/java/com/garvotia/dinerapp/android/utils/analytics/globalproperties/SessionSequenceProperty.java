/*
 * Global property provider that reports the session sequence number from SessionPreferences as a
 * string under the key SessionSequence.
 */
package com.garvotia.dinerapp.android.utils.analytics.globalproperties;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;

import java.util.Collections;
import java.util.Map;

public class SessionSequenceProperty implements PropertyProvider {
    private final SessionPreferences sessionStore;

    /*package*/ SessionSequenceProperty(SessionPreferences sessionStore) {
        this.sessionStore = sessionStore;
    }

    @Override
    public Map<String, Object> getProperties() {
        // Concatenating with "" turns the int into text, so a count of 3 is reported as "3" and a
        // missing session as "0".
        return Collections.singletonMap("SessionSequence", "" + getSessionSequence());
    }

    private int getSessionSequence() {
        GHSUserSessionModel sessionModel = sessionStore.getSession();
        // Tried to fetch the session when it has not been set.
        if (sessionModel == null) {
            return 0;
        } else {
            int sessionCount = sessionModel.getSessionSequenceWithAutoIncrement();
            // The model is written back after the sequence is read, so any change the
            // auto-increment getter makes to it is stored and seen by the next call.
            sessionStore.setSession(sessionModel);
            return sessionCount;
        }
    }
}
