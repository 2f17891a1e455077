/*
 * Builds the notification texts for a missing current or new password by joining a shared
 * required-field text and a field label with one space, reading each string from the
 * ResourceProvider on every call.
 */
package com.garvotia.dinerapp.android.account.changePassword.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class PasswordMessages {
    private final ResourceProvider resourceProvider;

    PasswordMessages(final ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public String currentPasswordMessage() {
        return requiredFieldMessage() + " " + resourceProvider.getString(R.string.password_info_current_password);
    }

    public String newPasswordMessage() {
        return requiredFieldMessage() + " " + resourceProvider.getString(R.string.password_info_new_password);
    }

    private String requiredFieldMessage() {
        return resourceProvider.getString(R.string.error_required_field_notification);
    }
}
