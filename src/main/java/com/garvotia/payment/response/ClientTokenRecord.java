/*
 * Concrete ClientToken that passes the client token, payment id and nonce to its superclass in
 * that order.
 */
package com.garvotia.payment.response;

final class ClientTokenRecord extends ClientToken {

    ClientTokenRecord(final String clientToken,
            final String paymentId,
            final String nonce) {
        super(clientToken,
                paymentId,
                nonce);
    }

}
