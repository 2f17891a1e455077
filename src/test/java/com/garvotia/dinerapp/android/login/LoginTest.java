/*
 * Checks email sign-in against the backend. A good sign-in stores the user auth and gives the app
 * a token that the backend accepts. A wrong password keeps the form open with its error and no
 * session. The sign-in button follows whether the email is valid. Facebook sign-in, once switched
 * on from the developer flags screen, ends in the generic error dialog.
 */
package com.garvotia.dinerapp.android.login;

import android.view.View;
import android.widget.ListView;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.ActivityDevPreferenceBinding;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBinding;
import com.garvotia.dinerapp.android.databinding.LoginFragmentBinding;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in with email and password (the Volley sign-in, the stored user auth). */
public class LoginTest extends AppTestBase {

    @Test
    public void theDinerSignsInAndTheBackendAcceptsTheSession() {
        signIn();
        assertEquals(EMAIL, apiClient().getStoredUserAuthModel().getEmail());
        // The app's own token, sent with a GET to diners/d1/details, proves that the session the
        // app holds is one the backend accepts.
        assertEquals(200, status("GET", "diners/d1/details", null, appToken()));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndKeepsTheFormOpen() {
        LoginActivity login = signIn(EMAIL, "wrong-password");
        LoginFragmentBinding form = binding(fragment(login, LoginFragment.class));
        assertEquals(View.VISIBLE, form.errorMessage.getVisibility());
        assertEquals(app().getString(com.eat24.app.R.string.error_login_wrong_combo), form.errorMessage.getText().toString());
        // The button is enabled again, so the diner can correct the password and retry.
        assertTrue(form.signInButton.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(apiClient().isLoggedIn());
    }

    @Test
    public void signInIsOfferedOnlyForAValidEmailAndPassword() {
        LoginActivity login = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.LOGIN));
        click(((GatewaySignInBinding) binding(fragment(login, GatewayFragment.class))).signInButton);
        LoginFragmentBinding form = binding(fragment(login, LoginFragment.class));
        // The password stays valid throughout, so only the email decides whether the button is
        // enabled.
        form.emailEditText.setText("not-an-email");
        form.passwordEditText.setText(PASSWORD);
        idle();
        assertFalse(form.signInButton.isEnabled());
        form.emailEditText.setText(EMAIL);
        idle();
        assertTrue(form.signInButton.isEnabled());
    }

    /** The error dialog shown last, or null. */
    private static ShadowAlertDialog errorDialog() {
        // Wraps the latest alert dialog in its shadow, so callers can read its message, or returns
        // null while no dialog has been shown.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog);
    }

    @Test
    public void facebookSignInShowsWhatTheServiceAnswers() {
        // Its flag on in the developer settings (local flags answer once remote flags are off).
        DevPreferenceActivity flags = launch(DevPreferenceActivity.class);
        ListView list = ((ActivityDevPreferenceBinding) binding(flags)).listView;
        // REMOTE is handled first so that the local flags answer. A row is clicked only when its
        // text ends with the wrong state: REMOTE when it ends in "true", and FACEBOOK_SIGN_IN when
        // it ends in "false".
        for (FeatureFlag flag : new FeatureFlag[] {FeatureFlag.REMOTE, FeatureFlag.FACEBOOK_SIGN_IN}) {
            // Rows follow the enum order, so a flag's ordinal is its position in the list.
            int row = flag.ordinal();
            if (String.valueOf(list.getAdapter().getItem(row)).endsWith(String.valueOf(flag == FeatureFlag.REMOTE))) {
                list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
                idle();
            }
        }
        LoginActivity login = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.LOGIN));
        GatewaySignInBinding gateway = binding(fragment(login, GatewayFragment.class));
        String unknown = app().getString(com.eat24.app.R.string.error_message_unknown);
        // A visible Facebook container shows that the flag change reached the sign-in screen.
        assertEquals(View.VISIBLE, gateway.facebookContainer.getVisibility());

        // The Facebook SDK stand-in answers as offline: its error, not the email form.
        click(gateway.facebookButton);
        // The dialog message is turned into a String before it is compared with the app's
        // unknown-error text, and the poll keeps going until that dialog appears.
        waitFor("the Facebook error", () -> errorDialog() != null && unknown.equals(String.valueOf(errorDialog().getMessage())));
        // The email form is never added, so the tap did not fall through to email sign-in.
        assertNull(fragment(login, LoginFragment.class));

        // No session is left behind after the failed sign-in.
        assertFalse(apiClient().isLoggedIn());
    }
}
