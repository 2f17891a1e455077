/*
 * Exposes two strings from a card tokenization result: a nonce and a client token.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

public interface GHSITokenizeCreditCardDataModel {
    String getNonce();
    String getClientToken();
}
