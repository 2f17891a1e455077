/*
 * Validation outcome; callers check isSuccess before they cast to ValidationFailure.
 */
package com.garvotia.dinerapp.android.account.email.validation;

public abstract class ValidationResult {
    public abstract boolean isSuccess();
}
