/*
 * Final concrete payment request; its constructor hands id, type, amount, diner id, attributes and
 * id key in that order to PaymentRequest.
 */
package com.garvotia.api.request;

import com.garvotia.payment.PaymentType;

import java.util.Map;

final class PaymentMethodRequestDefault extends PaymentRequest {
    PaymentMethodRequestDefault(String paymentId, PaymentType paymentType, Integer amount, String dinerId, Map<String, String> attributes, String idKey) {
        super(paymentId, paymentType, amount, dinerId, attributes, idKey);
    }
}
