/*
 * Wraps a card.io CreditCard and exposes its expiry, number, CVV and postal code through getters
 * that read the card's fields on each call; a null card fails on first access.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import io.card.payment.CreditCard;

public class CreditCardDetails {

    private CreditCard card;

    public CreditCardDetails(CreditCard card) {
        this.card = card;
    }

    public int getExpiryMonth() {
        return card.expiryMonth;
    }

    public int getExpiryYear() {
        return card.expiryYear;
    }

    public String getCardNumber() {
        return card.cardNumber;
    }

    public String getCvv() {
        return card.cvv;
    }

    public String getPostalCode() {
        return card.postalCode;
    }
}
