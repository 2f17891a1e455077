/*
 * Static injectors that assign dependencies directly into fields of a
 * NotificationPreferenceFragment, so those fields must be visible from this package.
 */
package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class NotificationPreferenceFragmentInjector {
    public static void injectAnalytics(NotificationPreferenceFragment fragment, AnalyticsTracker analyticsTracker) {
        fragment.analyticsTracker = analyticsTracker;
    }

    /**
     * The initializer passed here is stored in the fragment's pushTracker field.
     */
    public static void injectPreferences(NotificationPreferenceFragment fragment, AppboyInitializer pushTracker) {
        fragment.pushTracker = pushTracker;
    }
}
