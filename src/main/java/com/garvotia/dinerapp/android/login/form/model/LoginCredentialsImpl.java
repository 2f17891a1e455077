/*
 * Immutable email and password pair backing LoginUseCase.LoginCredentials. Both fields are
 * required to be non-null at construction, which lets equals and hashCode call methods on them
 * without null checks.
 */
package com.garvotia.dinerapp.android.login.form.model;

final class LoginCredentialsImpl extends LoginUseCase.LoginCredentials {

    private final String email;
    private final String password;

    LoginCredentialsImpl(
            String email,
            String password) {
        // Checked in this order, so when both arguments are null the exception message names the
        // email.
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getPassword() {
        return password;
    }

    @Override
    public String toString() {
        return "Param{"
                + "email=" + email + ", "
                + "password=" + password
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoginUseCase.LoginCredentials) {
            LoginUseCase.LoginCredentials that = (LoginUseCase.LoginCredentials) o;
            // Matches any LoginCredentials subclass whose getEmail and getPassword values are
            // equal to these.
            return this.email.equals(that.getEmail())
                    && this.password.equals(that.getPassword());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 1;
        // Combines both strings as ((1 * 1000003) ^ email hash) * 1000003 ^ password hash, so
        // swapping email and password generally changes the result.
        hash *= 1000003;
        hash ^= email.hashCode();
        hash *= 1000003;
        hash ^= password.hashCode();
        return hash;
    }
}
