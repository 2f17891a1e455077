/*
 * Forwards an amount and a TipPaymentType to Amount unchanged; AmountAdapter.read builds its
 * results from this class.
 */
package com.garvotia.checkout.model2;

import com.garvotia.checkout.model.TipPaymentType;

final class AmountValue extends Amount {

    AmountValue(
            Integer amount,
            TipPaymentType type) {
        super(
                amount,
                type
        );
    }
}
