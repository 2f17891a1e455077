/*
 * Static setters that fill WelcomeActivity's package-private fields; each assigns one field with
 * no checks.
 */
package com.garvotia.dinerapp.android.welcome.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;

public final class WelcomeActivityInjector {

    /**
     * Sets presenter variable for activity
     */
    public static void injectPresenter(WelcomeActivity target, WelcomePresenter presenter) {
        target.presenter = presenter;
    }

    /**
     * Sets userSession variable for activity
     */
    public static void injectSession(WelcomeActivity target, AppPreferences userSession) {
        target.userSession = userSession;
    }

    /**
     * Supplies the PermissionHelper that the activity uses to open app settings.
     */
    public static void injectRouter(WelcomeActivity target, PermissionHelper navigator) {
        target.navigator = navigator;
    }
}
