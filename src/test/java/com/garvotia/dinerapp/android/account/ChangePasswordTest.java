/*
 * Drives the change-email and change-password screens against the test backend and checks the
 * result through real sign-in calls. The email test types a wrong password first, then the right
 * one, verifies that only the new email signs in, and then uses a PUT with the new session's token
 * to restore EMAIL. The password test depends on that restore, because signInStatus always uses
 * EMAIL. NAME_ASCENDING ordering is what runs the email test first.
 */
package com.garvotia.dinerapp.android.account;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.accountSettings.AccountSettingsActivity;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.account.email.presentation.ChangeEmailFragment;
import com.garvotia.dinerapp.android.databinding.ActivityAccountSettingsBinding;
import com.garvotia.dinerapp.android.databinding.ChangeEmailBinding;
import com.garvotia.dinerapp.android.databinding.PasswordChangeBinding;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Change the email or the password. A new email with the current password replaces the email
 * on the backend. A wrong current password is refused by the backend with the app's own message
 * (on both screens) and clears the password form; an empty
 * new password is refused before sending; the right one changes the password on the backend.
 * The email change runs first and puts the seeded email back; the password change runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChangePasswordTest extends AppTestBase {

    private static final String NEW_EMAIL = "alex.rivera@example.com";

    /**
     * Used only by the last test, so PASSWORD stays valid for the email test that runs before it.
     */
    private static final String NEW_PASSWORD = "another-secret1";

    /**
     * Fills both password fields and taps save. It returns the binding so callers can check
     * whether the fields were cleared.
     */
    private static PasswordChangeBinding submit(ChangePasswordActivity screen, String current, String next) {
        PasswordChangeBinding form = binding(screen);
        form.currentPasswordEditText.setText(current);
        form.newPasswordEditText.setText(next);
        click(form.saveButton);
        return form;
    }

    /**
     * The expected refusal text is read from resources, so the assertions follow the app's string
     * rather than the backend's wording.
     */
    private static String wrongPassword() {
        return app().getString(R.string.error_message_update_user_info_wrong_password);
    }

    /**
     * Returns only the HTTP status of a sign-in with EMAIL, e.g. 200 when the password is accepted
     * and 401 when it is refused.
     */
    private static int signInStatus(String password) {
        return status("POST", "auth", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + password + "\"}", null);
    }

    @Test
    public void aNewEmailReplacesTheSignInEmail() {
        signIn();
        AccountSettingsActivity settings = launch(AccountSettingsActivity.class, AccountSettingsActivity.createIntent(app()));
        ActivityAccountSettingsBinding rows = binding(settings);
        click(rows.firstContainer); // the email row
        ChangeEmailFragment change = fragment(settings, ChangeEmailFragment.class);
        ChangeEmailBinding form = binding(change);
        // Waiting for the loaded email first keeps a late load from replacing the text typed next.
        waitFor("the current email is shown", () -> EMAIL.equals(form.emailInput.getText().toString()));
        form.emailInput.setText(NEW_EMAIL);
        // In this form the confirm field takes the current password; this value is deliberately
        // wrong.
        form.confirmEmailInput.setText("not-my-password");
        click(form.saveButton);
        waitFor("the refusal's own message", () -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), wrongPassword()));
        // The dialog must be dismissed before the retry, so the next refusal or success is not
        // confused with it.
        ShadowDialog.getLatestDialog().dismiss();
        form.confirmEmailInput.setText(PASSWORD);
        click(form.saveButton);

        // fifthText is the settings row that displays the account email.
        waitFor("the settings show the new email", () -> NEW_EMAIL.equals(rows.fifthText.getText().toString()));
        assertEquals(200, status("POST", "auth", "{\"email\":\"" + NEW_EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", null));
        // The old email no longer signs in, so the change replaced the email rather than adding a
        // second login.
        assertEquals(401, signInStatus(PASSWORD));

        // A token for the new email's session is needed to authorise the restoring PUT.
        String token = call("POST", "auth", "{\"email\":\"" + NEW_EMAIL + "\",\"password\":\"" + PASSWORD + "\"}", null)
                .getAsJsonObject().getAsJsonObject("session_handle").get("access_token").getAsString();
        // Changes the email back to EMAIL; without this, every signInStatus call in the password
        // test would return 401.
        call("PUT", "credentials/d1", "{\"email\":\"" + NEW_EMAIL + "\",\"password\":\"" + PASSWORD
                + "\",\"new_email\":\"" + EMAIL + "\"}", token);
    }

    @Test
    public void theCurrentPasswordIsCheckedThenTheNewOneIsSaved() {
        signInThroughClient();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, ChangePasswordActivity.createIntent());

        PasswordChangeBinding form = submit(screen, "not-my-password", NEW_PASSWORD);
        // The refusal clears the current-password field; waiting on it also waits for the backend
        // round trip.
        waitFor("the error clears the fields", () -> form.currentPasswordEditText.getText().length() == 0);
        assertTrue("the refusal's own message", shows(ShadowToast.getLatestToast().getView(), wrongPassword()));
        // The new-password field is cleared as well, not just the wrong current one.
        assertEquals(0, form.newPasswordEditText.getText().length());
        // The screen stays open after a refusal; it closes only on success.
        assertFalse(screen.isFinishing());

        submit(screen, PASSWORD, "");
        // With no network wait to poll on, idle lets any pending work run before checking that
        // nothing happened.
        idle();
        assertFalse(screen.isFinishing());
        // The old password still works, so the empty new password never reached the backend.
        assertEquals(200, signInStatus(PASSWORD));

        submit(screen, PASSWORD, NEW_PASSWORD);
        // The screen finishing is the signal that the change was accepted.
        waitFor("the change is accepted", screen::isFinishing);
        assertEquals(200, signInStatus(NEW_PASSWORD));
        assertEquals(401, signInStatus(PASSWORD));
    }
}
