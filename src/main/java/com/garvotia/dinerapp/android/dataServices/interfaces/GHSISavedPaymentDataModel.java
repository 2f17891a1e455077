/*
 * Read-only stored card record with owner, card details, expiry and creation times, and expired
 * and disabled flags.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSISavedPaymentDataModel {
    int getId();
    int getLoginUserId();
    String getCreditCardType();
    String getCreditCardLastFour();
    String getCreditCardBillingZip();
    long getExpirationDate();
    long getCreationDate();
    boolean isExpired();
    boolean isDisabled();
}
