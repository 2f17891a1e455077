/*
 * Success outcome; the private constructor makes success the only way to get one, and it returns a
 * new instance each call.
 */
package com.garvotia.dinerapp.android.account.email.validation;

public class ValidationSuccess extends ValidationResult {

    private ValidationSuccess() {
    }

    public static ValidationSuccess success() {
        return new ValidationSuccess();
    }

    @Override
    public boolean isSuccess() {
        return true;
    }
}
