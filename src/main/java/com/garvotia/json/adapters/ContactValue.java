/*
 * Final PaymentBase subclass; its constructor passes payment id, type and amount up unchanged.
 */
package com.garvotia.json.adapters;

import com.garvotia.payment.PaymentType;

final class ContactValue extends
    PaymentBase {
    ContactValue(String paymentId, PaymentType paymentType, Integer amount) {
        super(paymentId, paymentType, amount);
    }
}
