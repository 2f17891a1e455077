/*
 * Vaulted payment that adds a username string to the inherited id.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIVaultedVenmoModel extends GHSIVaultedPayment {
    String getUsername();
}
