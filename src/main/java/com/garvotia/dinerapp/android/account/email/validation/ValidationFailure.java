/*
 * The failure side of ValidationResult: isSuccess is always false, and of builds the concrete
 * ChangeEmailValidationFailure, which rejects a null text or field.
 */
package com.garvotia.dinerapp.android.account.email.validation;

import com.garvotia.dinerapp.android.account.email.presentation.fields.FormField;

public abstract class ValidationFailure extends ValidationResult {

    public static ValidationFailure of(String notificationText, FormField invalidField) {
        return new ChangeEmailValidationFailure(notificationText, invalidField);
    }

    public abstract String notificationText();

    public abstract FormField invalidField();

    @Override
    public boolean isSuccess() {
        return false;
    }
}
