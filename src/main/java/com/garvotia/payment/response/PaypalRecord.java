/*
 * Concrete User that passes a PayPal id and an email to its superclass in that order.
 */
package com.garvotia.payment.response;

final class PaypalRecord extends User {
    PaypalRecord(final String paypalId,
            final String email) {
        super(paypalId, email);
    }
}
