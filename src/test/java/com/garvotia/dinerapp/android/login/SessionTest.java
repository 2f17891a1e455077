/*
 * Checks how the app handles a signed-in diner's session once it can no longer be used. Each test
 * signs in and then breaks the session, either by moving its expiry times into the past with
 * expireStoredSession or by revoking the token on the backend. It then waits for the app to react.
 * Three tests keep the old token and expect a different one that the backend accepts, and one
 * expects the diner signed out when both tokens are expired.
 */
package com.garvotia.dinerapp.android.login;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoActivity;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.YourInfoFragment;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.YourInfoBinding2;
import com.garvotia.dinerapp.android.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** An expired or revoked session is renewed with its refresh token, or ended when it can't be. */
public class SessionTest extends AppTestBase {

    /** Moves the stored session's expiry (and its refresh token's) into the past. */
    private static void expireStoredSession(boolean refreshTokenToo) {
        GHSIUserAuthDataModel auth = apiClient().getStoredUserAuthModel();
        // Subtracting 1000 ms puts the expiry one second before now, so any comparison with the
        // current time treats the token as expired.
        auth.getSession().setToken_expire_time(System.currentTimeMillis() - 1000);
        // With refreshTokenToo false the refresh token stays valid, which the renewal tests rely
        // on; true leaves the session nothing to renew with.
        if (refreshTokenToo) auth.getSession().setRefresh_token_expire_time(System.currentTimeMillis() - 1000);
        // The edited model is stored back through the client before any screen or call in the test
        // reads the session.
        apiClient().updateUserAuth(auth, true);
    }

    /**
     * Only the access token is expired here, so the splash launch still has a usable refresh
     * token.
     */
    @Test
    public void anExpiredSessionIsRenewedWhenTheAppStarts() {
        signInThroughClient();
        // The token from before expiry is kept so the wait below can tell a renewed token from the
        // old one.
        String dead = appToken();
        expireStoredSession(false);
        launch(SplashActivity.class);
        // The null check keeps the comparison from throwing while no token is stored.
        waitFor("a new token", () -> appToken() != null && !appToken().equals(dead));
        assertTrue(apiClient().isLoggedIn());
        // A 200 from an authenticated endpoint shows that the backend accepts the new token, not
        // merely that the client stored one.
        assertEquals(200, status("GET", "diners/d1/details", null, appToken()));
    }

    /** Back from the background with a session that can't be renewed, the settings show a signed-out diner. */
    @Test
    public void aSessionThatCantBeRenewedEndsOnTheShownScreen() {
        signInThroughClient();
        ActivityController<AccountSettingsActivity> settings =
                Robolectric.buildActivity(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app())).setup();
        // This is checked before the session is broken, so the later absence of "Sign out" can
        // only come from the dropped session.
        assertTrue(shows(settings.get(), "Sign out"));
        // Pausing and stopping puts the screen in the background, where the session is then broken
        // behind its back.
        settings.pause().stop();
        expireStoredSession(true);
        component().getAppPreferences().setUserSession(null); // the app's session timed out meanwhile
        // Restart then resume is the return to the foreground that has to notice the unusable
        // session.
        settings.restart().resume();
        waitFor("the diner's session is dropped", () -> !apiClient().isLoggedIn());
        waitFor("the settings show a signed-out diner", () -> !shows(settings.get(), "Sign out") && !shows(settings.get(), "Your info"));
    }

    /** Renewed by the Retrofit client (saving your info), the session keeps the diner's email, as the settings show. */
    @Test
    public void aSessionRenewedOnSavingYourInfoKeepsTheDinersEmail() {
        signIn();
        // The phone number appearing marks the diner's details as loaded before the settings
        // screen opens.
        waitFor("the diner's details are loaded", () -> component().getAppPreferences().getPhoneNumber() != null);
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        click(((ActivityAccountSettingsBinding) binding(settings)).thirdContainer); // the your-info row
        // The intent the row started is launched by hand, since Robolectric records started
        // activities without starting them.
        YourInfoActivity screen = launch(YourInfoActivity.class, lastStarted(settings));
        String dead = appToken();
        // Expiring only after the screen is open makes the renewal happen on the save request and
        // not on launch.
        expireStoredSession(false);
        YourInfoBinding2 form = binding(fragment(screen, YourInfoFragment.class));
        form.inputOne.setText("Jordan");
        click(form.saveButton);
        // The screen finishing means the save succeeded after the renewal.
        waitFor("the screen closes", screen::isFinishing);
        assertTrue("renewed", !dead.equals(appToken()));
        // A newly launched settings screen reads the renewed session, so finding the diner's EMAIL
        // there shows the renewal kept it.
        assertTrue(shows(launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app())), EMAIL));
    }

    @Test
    public void aRevokedTokenIsRenewedOnTheNextCall() {
        signInThroughClient();
        String revoked = appToken();
        // Logging out on the backend with the current token revokes it, while the app keeps
        // holding the same string.
        call("POST", "auth/logout", "{}", revoked);
        // Any authenticated call can trigger the renewal; the callbacks are empty because the test
        // only watches the stored token change.
        apiClient().getPayments("d1", false, response -> { }, error -> { }, "SessionTest");
        waitFor("a new token", () -> appToken() != null && !appToken().equals(revoked));
        assertEquals(200, status("GET", "diners/d1/details", null, appToken()));
    }
}
