/*
 * Final AbstractPayment subclass that forwards type, payment id and amount.
 */
package com.garvotia.order.model;

final class PaymentImpl extends AbstractPayment {

    PaymentImpl(String type, String payment_id, Integer amount) {
        super(type, payment_id, amount);
    }
}
