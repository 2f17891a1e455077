/*
 * Immutable value object carrying one possibly-null email string for LoginUseCase.EmailHolder,
 * with equality and hashing based only on that string. equals compares against any EmailHolder
 * through getEmail, so two different subclasses holding the same email are equal.
 */
package com.garvotia.dinerapp.android.login.form.model;

final class EmailHolderImpl extends LoginUseCase.EmailHolder {
    private final String email;

    EmailHolderImpl(String email) {
        this.email = email;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "Result{"
                + "email=" + email
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoginUseCase.EmailHolder) {
            LoginUseCase.EmailHolder that = (LoginUseCase.EmailHolder) o;
            return this.email == null
                    ? that.getEmail() == null
                    : this.email.equals(that.getEmail());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        hash *= 1000003;
        // With a null email the hash stays 1 * 1000003 = 1000003; otherwise it is 1000003 XOR the
        // string's own hash.
        hash ^= (email == null) ? 0 : email.hashCode();
        return hash;
    }
}
