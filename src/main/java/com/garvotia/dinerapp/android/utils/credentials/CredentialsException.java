/*
 * Checked exception that only carries an underlying cause; the no-argument constructor is private.
 */
package com.garvotia.dinerapp.android.utils.credentials;

public class CredentialsException extends Exception {
    private CredentialsException() {}

    public CredentialsException(Throwable th) {
        super(th);
    }
}
