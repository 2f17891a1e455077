/*
 * Immutable value holding one possibly-null email for EmailSource.EmailResult; equals matches any
 * EmailResult with the same email through getEmail, null matching only null, and hashCode follows
 * the same rule.
 */
package com.garvotia.dinerapp.android.login.form.model;

final class EmailResultImpl extends EmailSource.EmailResult {

    private final String email;

    EmailResultImpl(String email) {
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
        // An EmailHolder carrying the same email is not equal here, since only
        // EmailSource.EmailResult instances pass this check.
        if (o instanceof EmailSource.EmailResult) {
            EmailSource.EmailResult that = (EmailSource.EmailResult) o;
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
        // Example: a null email yields 1000003, the multiplier applied to the starting value 1.
        hash ^= (email == null) ? 0 : email.hashCode();
        return hash;
    }
}
