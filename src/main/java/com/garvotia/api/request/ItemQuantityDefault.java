/*
 * Final concrete type passing an integer amount and a TipPaymentType to TipValue.
 */
package com.garvotia.api.request;

import com.garvotia.checkout.model.TipPaymentType;

final class ItemQuantityDefault extends TipValue {
    ItemQuantityDefault(Integer amount, TipPaymentType type) {
        super(amount, type);
    }
}
