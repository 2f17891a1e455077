/*
 * Vaulted credit card adding diner, card details, nonce, expiry, dates and a single-use flag.
 * Boxed fields can be null, unlike isSingleUse.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSIVaultedCreditCardModel extends GHSIVaultedPayment {
    String getDinerId();
    String getCreditCardType();
    String getNonce();
    String getCreditCardList4();
    Integer getExpirationMonth();
    Integer getExpirationYear();
    Boolean isExpired();
    Long getCreateDate();
    Long getLastUsedDate();
    boolean isSingleUse();
}
