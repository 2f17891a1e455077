/*
 * Common base for the vaulted payment types, declaring only a string id.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIVaultedPayment {
    String getId();
}
