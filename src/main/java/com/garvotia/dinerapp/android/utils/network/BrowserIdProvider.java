package com.garvotia.dinerapp.android.utils.network;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;

import java.util.UUID;

/**
 * The browser id that analytics report: the install id kept in the app's preferences.
 */
public class BrowserIdProvider {

    private final AppPreferences preferences;

    public BrowserIdProvider(AppPreferences preferences) {
        this.preferences = preferences;
    }

    /** The install id as a string, or null before one was stored. */
    public String getBrowserId() {
        UUID installId = preferences.getInstallId();
        return installId != null ? installId.toString() : null;
    }
}
