/*
 * Concrete ErrorCodeValue whose only constructor argument goes unchanged to the superclass.
 */
package com.garvotia.payment.json;

final class PromoCodeRequestImpl extends ErrorCodeValue {

    PromoCodeRequestImpl(final String errorCode) {
        super(errorCode);
    }
}
