package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;

/** J5: sign out from the account settings: the backend's logout ends the diner's token and the app forgets the diner. */
public class LogoutTest extends AppTestBase {

    @Test
    public void signingOutForgetsTheDiner() {
        signIn();
        String dinerToken = appToken();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        clickText(settings.getWindow().getDecorView(), "Sign out");
        waitFor("the settings close", settings::isFinishing);
        assertFalse(apiClient().isLoggedIn());
        assertNull(component().getAppPreferences().getUserAuth());
        assertEquals(401, status("GET", "diners/d1/details", null, dinerToken));
    }
}
