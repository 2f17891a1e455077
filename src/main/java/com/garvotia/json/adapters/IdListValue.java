/*
 * Final PaymentSummaryBase subclass that passes an amount due and a list of ChargeItem payments to
 * the parent.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class IdListValue extends
    PaymentSummaryBase {
    IdListValue(Integer amountDue, List<ChargeItem> payments) {
        super(amountDue, payments);
    }
}
