/*
 * Concrete PaymentMethodValue that forwards the nonce, payment type, card payment name,
 * PayPal-vaulted flag and make-default flag to its superclass in that order.
 */
package com.garvotia.payment.json;

import com.garvotia.payment.PaymentType;

final class PaymentCreateRequest extends PaymentMethodValue {
    PaymentCreateRequest(String paymentNonce, PaymentType paymentType, String cardPaymentName, Boolean paypalVaulted, Boolean makeDefaultPayment) {
        super(paymentNonce, paymentType, cardPaymentName, paypalVaulted, makeDefaultPayment);
    }
}
