/*
 * Immutable value behind ChangeEmailUseCase.Params.create. The constructor rejects a null in any
 * of the three strings with a NullPointerException that names the field. equals and hashCode cover
 * all three strings, so two instances built from equal inputs are interchangeable.
 */
package com.garvotia.dinerapp.android.account.email.domain;

final class ChangeEmailParams extends ChangeEmailUseCase.Params {
    private final String newEmail;
    private final String currentEmail;
    private final String currentPassword;

    /**
     * Checks and assigns one field at a time, so a null later argument throws after earlier fields
     * are set, and the partly built object is never returned.
     */
    ChangeEmailParams(String newEmail, String currentEmail, String currentPassword) {
        if (newEmail == null) {
            throw new NullPointerException("Null newEmail");
        }
        this.newEmail = newEmail;
        if (currentEmail == null) {
            throw new NullPointerException("Null currentEmail");
        }
        this.currentEmail = currentEmail;
        if (currentPassword == null) {
            throw new NullPointerException("Null currentPassword");
        }
        this.currentPassword = currentPassword;
    }

    @Override
    String newEmail() {
        return newEmail;
    }

    @Override
    String currentEmail() {
        return currentEmail;
    }

    @Override
    String currentPassword() {
        return currentPassword;
    }

    @Override
    public String toString() {
        return "Param{"
                + "newEmail=" + newEmail + ", "
                + "currentEmail=" + currentEmail + ", "
                + "currentPassword=" + currentPassword
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Params subtype and compares through its accessors, so equality rests only on
        // the three returned strings.
        if (o instanceof ChangeEmailUseCase.Params) {
            ChangeEmailUseCase.Params that = (ChangeEmailUseCase.Params) o;
            return (this.newEmail.equals(that.newEmail()))
                    && (this.currentEmail.equals(that.currentEmail()))
                    && (this.currentPassword.equals(that.currentPassword()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 1000003 and then xors in the next string's
        // hash, so the result depends on field order.
        int h = 1;
        h *= 1000003;
        h ^= newEmail.hashCode();
        h *= 1000003;
        h ^= currentEmail.hashCode();
        h *= 1000003;
        h ^= currentPassword.hashCode();
        return h;
    }
}
