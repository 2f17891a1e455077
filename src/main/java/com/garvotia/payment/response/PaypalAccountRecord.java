/*
 * Concrete NonceTokenBase that passes an email and a nonce to its superclass.
 */
package com.garvotia.payment.response;

final class PaypalAccountRecord extends NonceTokenBase {

    PaypalAccountRecord (final String email, final String nonce) {
        super(email, nonce);
    }
}
