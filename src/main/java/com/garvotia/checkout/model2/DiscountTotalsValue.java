/*
 * Forwards the promo code total, gift card total and remaining balance to DeductionsBase, adding
 * no state of its own.
 */
package com.garvotia.checkout.model2;

final class DiscountTotalsValue extends DeductionsBase {

    DiscountTotalsValue(
            Integer promoCodeTotal,
            Integer giftCardTotal,
            Integer balanceAfterDeductions) {
        super(
                promoCodeTotal,
                giftCardTotal,
                balanceAfterDeductions
        );
    }
}
