package com.garvotia.dinerapp.android.account;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.account.changePassword.presentation.ChangePasswordActivity;
import com.garvotia.dinerapp.android.databinding.PasswordChangeBinding;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * J7: change the password. A wrong current password is refused by the backend and clears the form;
 * an empty new password is refused before sending; the right one changes the password on the backend.
 */
public class ChangePasswordTest extends AppTestBase {

    private static final String NEW_PASSWORD = "another-secret1";

    private static PasswordChangeBinding submit(ChangePasswordActivity screen, String current, String next) {
        PasswordChangeBinding form = binding(screen);
        form.currentPasswordEditText.setText(current);
        form.newPasswordEditText.setText(next);
        click(form.saveButton);
        return form;
    }

    private static int signInStatus(String password) {
        return status("POST", "auth", "{\"email\":\"" + EMAIL + "\",\"password\":\"" + password + "\"}", null);
    }

    @Test
    public void theCurrentPasswordIsCheckedThenTheNewOneIsSaved() {
        signInThroughClient();
        ChangePasswordActivity screen = launch(ChangePasswordActivity.class, ChangePasswordActivity.createIntent());

        PasswordChangeBinding form = submit(screen, "not-my-password", NEW_PASSWORD);
        waitFor("the error clears the fields", () -> form.currentPasswordEditText.getText().length() == 0);
        assertEquals(0, form.newPasswordEditText.getText().length());
        assertFalse(screen.isFinishing());

        submit(screen, PASSWORD, "");
        idle();
        assertFalse(screen.isFinishing());
        assertEquals(200, signInStatus(PASSWORD));

        submit(screen, PASSWORD, NEW_PASSWORD);
        waitFor("the change is accepted", screen::isFinishing);
        assertEquals(200, signInStatus(NEW_PASSWORD));
        assertEquals(401, signInStatus(PASSWORD));
    }
}
