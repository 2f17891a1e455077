/*
 * Vaulted payment that adds an email string to the inherited id.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIVaultedPayPalModel extends GHSIVaultedPayment {
    String getEmail();
}
