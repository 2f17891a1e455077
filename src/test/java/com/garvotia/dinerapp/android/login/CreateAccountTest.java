/*
 * Covers account creation from the sign-in screen when it is opened in create-account mode. A
 * successful sign-up finishes the screen with RESULT_OK, and the backend then accepts the new
 * credentials. The create button is disabled while the request is pending. An email already in use
 * leaves the form open and shows an error. Each test writes the email and password straight into
 * the fields and runs pending UI work before tapping create.
 */
package com.garvotia.dinerapp.android.login;

import android.app.Activity;
import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.CreateAccountBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Create an account from the sign-in screen. */
public class CreateAccountTest extends AppTestBase {

    /**
     * Returns the form binding so that callers can read its error message afterwards.
     */
    private CreateAccountBinding submit(LoginActivity screen, String email, String password) {
        CreateAccountBinding form = binding(fragment(screen, CreateAccountFragment.class));
        form.emailInput.setText(email);
        form.passwordInput.setText(password);
        idle();
        click(form.createAccountButton);
        return form;
    }

    @Test
    public void aNewAccountIsCreatedAndCanSignIn() {
        LoginActivity screen = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.CREATE_ACCOUNT));
        submit(screen, "new.diner@example.com", "longpassword1");
        waitFor("the account is created", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // A POST to auth with the same email and password, sent with no token, returns 200, which
        // shows that the account now exists on the backend.
        assertEquals(200, status("POST", "auth", "{\"email\":\"new.diner@example.com\",\"password\":\"longpassword1\"}", null));
    }

    @Test
    public void theCreateButtonIsOffWhileTheAccountIsBeingCreated() {
        LoginActivity screen = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.CREATE_ACCOUNT));
        CreateAccountBinding form = binding(fragment(screen, CreateAccountFragment.class));
        form.emailInput.setText("second.diner@example.com");
        form.passwordInput.setText("longpassword1");
        idle();
        // The tap uses performClick and the button is read straight after, with no idle in
        // between, so the state checked is the one while the request is still pending.
        form.createAccountButton.performClick();
        assertFalse("a second tap would send the request again", form.createAccountButton.isEnabled());
        waitFor("the account is created", screen::isFinishing);
    }

    @Test
    public void anEmailAlreadyTakenShowsAnErrorAndKeepsTheForm() {
        LoginActivity screen = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.CREATE_ACCOUNT));
        // EMAIL is the account that the other tests sign in with, so the backend already has it.
        CreateAccountBinding form = submit(screen, EMAIL, "longpassword1");
        waitFor("the error is shown", () -> form.errorMessage.getVisibility() == View.VISIBLE);
        assertEquals(app().getString(com.eat24.app.R.string.error_create_account_username_exists), form.errorMessage.getText().toString());
        assertFalse(screen.isFinishing());
    }
}
