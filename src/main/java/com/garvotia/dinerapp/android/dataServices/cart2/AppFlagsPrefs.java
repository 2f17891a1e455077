/*
 * Keeps an on/off flag and a timestamp in PreferenceCache under two fixed key names. Reads fall
 * back to false and 0L when nothing was ever written.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class AppFlagsPrefs {

    private final PreferenceCache store;

    AppFlagsPrefs(PreferenceCache store) {
        this.store = store;
    }

    public boolean isEnabled() {
        return store.getBoolean(PreferenceKeys.appFlagsEnabled.getKey(), false);
    }

    public void setEnabled(boolean enable) {
        store.commitBoolean(PreferenceKeys.appFlagsEnabled.getKey(), enable);
    }

    public void setTimestamp(long timestamp) {
        store.putLong(PreferenceKeys.appFlagsTimestamp.getKey(), timestamp);
    }

    public long getTimestamp() {
        // 0L is the never-set fallback, so a stored zero can't be told apart from no value at all.
        return store.getLong(PreferenceKeys.appFlagsTimestamp.getKey(), 0L);
    }
}
