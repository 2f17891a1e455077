/*
 * Checked wrapper for key-setup failures that keeps the original exception as its cause.
 */
package com.garvotia.dinerapp.android.utils.jwt;

public class SigningKeyException extends Exception {
    public SigningKeyException(Throwable cause){
        super(cause);
    }
}
