/*
 * Concrete PaymentMethodsResponseModel; the constructor forwards the three lists to the superclass
 * in order.
 */
package com.garvotia.payment.response;

import java.util.List;

final class PaymentMethodsRecord extends PaymentMethodsResponseModel {

    PaymentMethodsRecord(List<CreditCardResponse> creditCards, List<PaypalResponse> payPals, List<AmexExpressCard> amexExpressCards) {
        super(creditCards, payPals, amexExpressCards);
    }
}
