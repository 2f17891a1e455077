/*
 * Package-private concrete card request that forwards expiration month and year, card number,
 * security code, zip code, holder name and the save flag unchanged to the CreditCardValue
 * constructor.
 */
package com.garvotia.payment.json;

final class CardRequest extends CreditCardValue {

    CardRequest(final String expirationMonth,
            final String expirationYear,
            final String creditCardNumber,
            final String securityCode,
            final String zipCode,
            final String cardHolderName,
            final Boolean saveCard) {

        super(expirationMonth,
                expirationYear,
                creditCardNumber,
                securityCode,
                zipCode,
                cardHolderName,
                saveCard);
    }
}
