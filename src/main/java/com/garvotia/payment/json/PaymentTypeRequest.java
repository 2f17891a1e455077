/*
 * Concrete PaymentTypeValue that hands its single PaymentType to the superclass constructor.
 */
package com.garvotia.payment.json;

import com.garvotia.payment.PaymentType;

final class PaymentTypeRequest extends PaymentTypeValue {

    PaymentTypeRequest(final PaymentType paymentType) {
        super(paymentType);
    }
}
