/*
 * Signs in, opens account settings the way the account tab's menu does, taps "Sign out" and checks
 * the outcome. Success means the app's client and stored auth no longer hold a diner, the old
 * token gets 401 from the backend, and reopened settings show none of the signed-in rows.
 * openSettings is used before and after sign-out, so both checks go through the same path.
 */
package com.garvotia.dinerapp.android.account;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign out from the account settings: the backend's logout ends the diner's token, the app
 * forgets the diner, and the settings opened again show no signed-in rows.
 */
public class LogoutTest extends AppTestBase {

    /**
     * Each label must show while signed in and none may show after signing out.
     */
    private static final String[] SIGNED_IN_ROWS = {"Your info", "Email", "Password", "Payment methods", "Sign out"};

    /** The settings as the account tab's settings button opens them. */
    private static AccountSettingsActivity openSettings() {
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        // The menu click needs the account fragment in place first.
        waitFor("the account screen", () -> fragment(main, AccountFragment.class) != null);
        shadowOf(main).clickMenuItem(R.id.account_settings_menu_item);
        // Launches whatever intent the settings menu item started, which is the settings screen.
        return launch(AccountSettingsActivity.class, lastStarted(main));
    }

    @Test
    public void signingOutForgetsTheDiner() {
        signIn();
        // Captured before sign-out, so the backend check below can use the token the diner had.
        String dinerToken = appToken();
        AccountSettingsActivity settings = openSettings();
        for (String row : SIGNED_IN_ROWS) assertTrue(row, shows(settings, row));
        clickText(settings.getWindow().getDecorView(), "Sign out");
        waitFor("the settings close", settings::isFinishing);
        assertFalse(apiClient().isLoggedIn());
        assertNull(component().getAppPreferences().getUserAuth());
        // A 401 shows the backend ended the token itself, not just the app's copy.
        assertEquals(401, status("GET", "diners/d1/details", null, dinerToken));
        AccountSettingsActivity again = openSettings();
        for (String row : SIGNED_IN_ROWS) assertFalse(row, shows(again, row));
    }
}
