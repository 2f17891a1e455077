/*
 * Reads and writes a single onboarding-seen flag in the injected PreferenceCache; an absent flag
 * reads as false until markOnboardingSeen stores true.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

public class FirstRunPreferences {

    private final PreferenceCache store;

    FirstRunPreferences(PreferenceCache store) {
        this.store = store;
    }

    public boolean isOnboardingSeen() {
        return store.getBoolean(PreferenceKeys.ONBOARDING_SEEN.getKey(), false);
    }

    public void markOnboardingSeen() {
        store.putBoolean(PreferenceKeys.ONBOARDING_SEEN.getKey(), true);
    }

}
