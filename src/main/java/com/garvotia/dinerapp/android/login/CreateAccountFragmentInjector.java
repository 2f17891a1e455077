/*
 * Sets CreateAccountFragment's package-visible dependency fields from outside it, one static
 * method per field. Each method overwrites the field with the given value, with no null check.
 */
package com.garvotia.dinerapp.android.login;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;

/**
 * Writes CreateAccountFragment's package-visible fields directly, so it has to stay in this package.
 */
public final class CreateAccountFragmentInjector {

    /**
     * Private, as only the static methods are used.
     */
    private CreateAccountFragmentInjector() {
    }

    public static void injectAppboy(CreateAccountFragment instance, AppboyInitializer sessionStore) {
        // The field and parameter are named sessionStore though the type is AppboyInitializer.
        instance.sessionStore = sessionStore;
    }

    public static void injectTracker(CreateAccountFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectSession(CreateAccountFragment instance, AppPreferences userService) {
        // The AppPreferences value goes into the field userService.
        instance.userService = userService;
    }
}
