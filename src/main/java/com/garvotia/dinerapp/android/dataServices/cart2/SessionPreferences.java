/*
 * Stores the user session model as JSON under a CacheKey, two timestamps as longs, and the way the
 * app was opened as a string, all through the injected PreferenceCache. The open source is kept as
 * the enum's display string, not its constant name. OpenSource.fromString maps it back to the
 * enum.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSUserSessionModel;

public class SessionPreferences {

    private final PreferenceCache store;

    SessionPreferences(PreferenceCache store) {
        this.store = store;
    }

    public GHSUserSessionModel getSession() {
        // Parsed with the Type carried by the userSession key, so the stored JSON must match
        // GHSUserSessionModel.
        return store.getEntry(PreferenceKeys.userSession);
    }

    public void setSession(GHSUserSessionModel session) {
        store.put(PreferenceKeys.userSession, session);
    }

    public long getLastUpdated(long defaultValue) {
        // The caller supplies the fallback, so an absent timestamp reads as whatever value the
        // caller passes, for example 0.
        return store.getLong(PreferenceKeys.userSessionTimeout.getKey(), defaultValue);
    }

    public void setLastUpdated(long timestamp) {
        store.putLong(PreferenceKeys.userSessionTimeout.getKey(), timestamp);
    }

    public long getLastSync(long defaultValue) {
        return store.getLong(PreferenceKeys.cartSearchLifetime.getKey(), defaultValue);
    }

    public void setLastSync(long timestamp) {
        store.putLong(PreferenceKeys.cartSearchLifetime.getKey(), timestamp);
    }

    /**
     * Clearing writes UNKNOWN's string rather than removing the key, so getSource returns UNKNOWN
     * whether the key was cleared or never set.
     */
    public void clearSource() {
        setSource(OpenSource.UNKNOWN);
    }

    public void setSource(OpenSource source) {
        store.putString(PreferenceKeys.APP_OPEN_SOURCE.getKey(), source.toString());
    }

    public OpenSource getSource() {
        // The default is UNKNOWN's display string, so an absent key maps back to UNKNOWN.
        return OpenSource.fromString(store.getString(PreferenceKeys.APP_OPEN_SOURCE.getKey(), OpenSource.UNKNOWN.toString()));
    }

    public enum OpenSource {
        DEEPLINK("deeplink/universal link"), NOTIFICATION("notification"), UNKNOWN("unknown");

        private final String type;

        OpenSource(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            // Returns the display string that setSource stores, not the constant name.
            return type;
        }

        /**
         * Matches on the display string, so "notification" gives NOTIFICATION, while an unmatched
         * or null input gives UNKNOWN.
         */
        public static OpenSource fromString(String type) {
            for (OpenSource model: values()) {
                if (model.type.equals(type)) {
                    return model;
                }
            }
            return OpenSource.UNKNOWN;
        }
    }
}
