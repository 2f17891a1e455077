package com.garvotia.dinerapp.android.login;

import android.view.View;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.databinding.GatewaySignInBinding;
import com.garvotia.dinerapp.android.databinding.LoginFragmentBinding;
import com.garvotia.dinerapp.android.login.form.presentation.LoginFragment;
import com.garvotia.dinerapp.android.login.gateway.presentation.GatewayFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J3: sign in with email and password (the Volley sign-in, the stored user auth). */
public class LoginTest extends AppTestBase {

    @Test
    public void theDinerSignsInAndTheBackendAcceptsTheSession() {
        signIn();
        assertEquals(EMAIL, apiClient().getStoredUserAuthModel().getEmail());
        assertEquals(200, status("GET", "diners/d1/details", null, appToken()));
    }

    @Test
    public void aWrongPasswordShowsTheErrorAndKeepsTheFormOpen() {
        LoginActivity login = signIn(EMAIL, "wrong-password");
        LoginFragmentBinding form = binding(fragment(login, LoginFragment.class));
        assertEquals(View.VISIBLE, form.errorMessage.getVisibility());
        assertEquals(app().getString(com.eat24.app.R.string.error_login_wrong_combo), form.errorMessage.getText().toString());
        assertTrue(form.signInButton.isEnabled());
        assertFalse(login.isFinishing());
        assertFalse(apiClient().isLoggedIn());
    }

    @Test
    public void signInIsOfferedOnlyForAValidEmailAndPassword() {
        LoginActivity login = launch(LoginActivity.class, LoginActivity.createIntent(app(), LoginActivity.LoginSource.LOGIN));
        click(((GatewaySignInBinding) binding(fragment(login, GatewayFragment.class))).signInButton);
        LoginFragmentBinding form = binding(fragment(login, LoginFragment.class));
        form.emailEditText.setText("not-an-email");
        form.passwordEditText.setText(PASSWORD);
        idle();
        assertFalse(form.signInButton.isEnabled());
        form.emailEditText.setText(EMAIL);
        idle();
        assertTrue(form.signInButton.isEnabled());
    }
}
