/*
 * Concrete Entitlement that passes the entitlement id, type, remaining and initial amounts,
 * purchaser type and the last four characters of the code text to its superclass unchanged.
 */
package com.garvotia.payment.response;

final class GiftCardRecord extends Entitlement {

    GiftCardRecord(final String entitlementId,
            final String type,
            final Integer amountRemaining,
            final Integer initialAmount,
            final String purchaserType,
            final String codeTextLastFour) {
        super(entitlementId,
                type,
                amountRemaining,
                initialAmount,
                purchaserType,
                codeTextLastFour);
    }
}
