/*
 * Concrete PaymentCard built from twelve card values, all passed unchanged and in the same order
 * to the superclass constructor.
 */
package com.garvotia.payment.response;

final class CreditCardRequestRecord extends PaymentCard {

    /**
     * The arguments match CreditCardResponseValue's constructor field for field, so swapping two
     * arguments of the same type, such as createDate and lastUsedDate, still compiles but
     * mislabels the data.
     */
    CreditCardRequestRecord(final String id,
            final String dinerId,
            final String creditCardType,
            final String creditCardLast4,
            final String paymentName,
            final Long expirationDate,
            final Integer expirationMonth,
            final Integer expirationYear,
            final Long createDate,
            final Long lastUsedDate,
            final Boolean expired,
            final String nonce) {
        super(id,
                dinerId,
                creditCardType,
                creditCardLast4,
                paymentName,
                expirationDate,
                expirationMonth,
                expirationYear,
                createDate,
                lastUsedDate,
                expired,
                nonce);
    }
}
