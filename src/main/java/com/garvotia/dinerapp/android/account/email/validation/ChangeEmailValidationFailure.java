/*
 * Concrete result built by ValidationFailure.of, holding the message to show and the field that
 * failed. Both values are required, and equality and hashing cover both.
 */
package com.garvotia.dinerapp.android.account.email.validation;

import com.garvotia.dinerapp.android.account.email.presentation.fields.FormField;

final class ChangeEmailValidationFailure extends ValidationFailure {
    private final String notificationText;
    private final FormField invalidField;

    ChangeEmailValidationFailure(
            String notificationText,
            FormField invalidField) {
        if (notificationText == null) {
            throw new NullPointerException("Null notificationText");
        }
        this.notificationText = notificationText;
        if (invalidField == null) {
            throw new NullPointerException("Null invalidField");
        }
        this.invalidField = invalidField;
    }

    @Override
    public String notificationText() {
        return notificationText;
    }

    @Override
    public FormField invalidField() {
        return invalidField;
    }

    @Override
    public String toString() {
        return "ChangeEmailValidationFailure{"
                + "notificationText=" + notificationText + ", "
                + "invalidField=" + invalidField
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any ValidationFailure through its accessors, so another subclass with
        // the same text and field counts as equal.
        if (o instanceof ValidationFailure) {
            ValidationFailure that = (ValidationFailure) o;
            return (this.notificationText.equals(that.notificationText()))
                    && (this.invalidField.equals(that.invalidField()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies the running value by 1000003 before xoring in each field's hash, so swapping
        // text and field would change the result.
        int h = 1;
        h *= 1000003;
        h ^= notificationText.hashCode();
        h *= 1000003;
        h ^= invalidField.hashCode();
        return h;
    }
}
