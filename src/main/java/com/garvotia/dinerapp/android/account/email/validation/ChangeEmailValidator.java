/*
 * Checks the form in a fixed order and stops at the first problem: a blank email, then a malformed
 * email, then a blank password. Each failure carries a localized message and the field at fault,
 * and a form that passes all three checks gets a success.
 */
package com.garvotia.dinerapp.android.account.email.validation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.email.presentation.fields.EmailFormViewModel;
import com.garvotia.dinerapp.android.account.email.presentation.fields.FormField;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;

public class ChangeEmailValidator {

    private final ResourceProvider resources;

    ChangeEmailValidator(ResourceProvider resources) {
        this.resources = resources;
    }

    public ValidationResult validate(EmailFormViewModel formState) {
        String email = formState.getEmail();
        if (StringUtils.isBlank(email)) {
            return ValidationFailure.of(
                    resources.getString(R.string.email_info_email_missing),
                    FormField.EMAIL);
        } else if (!StringUtils2.isValidEmail(email)) {
            return ValidationFailure.of(
                    resources.getString(R.string.email_info_error_invalid_email),
                    FormField.EMAIL);
        } else if (StringUtils.isBlank(formState.getPassword())) {
            return ValidationFailure.of(
                    resources.getString(R.string.email_info_password_error),
                    FormField.PASSWORD);
        }
        return ValidationSuccess.success();
    }
}
