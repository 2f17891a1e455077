package com.garvotia.dinerapp.android.notifications.dialogs;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;

/**
 * Writes SeverityOneDialogFragment's package-visible fields directly.
 */
public final class SeverityOneInjector {

    private SeverityOneInjector() {
    }

    public static void inject(SeverityOneDialogFragment fragment, SeverityOnePreferences severityOneStore) {
        fragment.severityOneStore = severityOneStore;
    }

    public static void injectPreferences(SeverityOneDialogFragment fragment, AppPreferences preferences) {
        fragment.preferences = preferences;
    }
}
