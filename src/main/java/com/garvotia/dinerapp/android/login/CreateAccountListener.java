package com.garvotia.dinerapp.android.login;

/**
 * Implemented by the activity hosting CreateAccountFragment; told once the new account exists.
 */
public interface CreateAccountListener {

    /**
     * guestEmailUsed is true when the account was made from the email of an earlier guest order.
     */
    void onAccountCreated(boolean guestEmailUsed);
}
