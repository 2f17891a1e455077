/*
 * Supplies the current account's identifier as a string.
 */
package com.garvotia.dinerapp.android.account;

public interface AccountIdProvider {
    String getAccountId();
}
