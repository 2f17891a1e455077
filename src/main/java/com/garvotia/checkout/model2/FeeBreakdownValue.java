/*
 * Forwards the delivery, service and tax amounts and the FeeItem list unchanged to AbstractFees.
 */
package com.garvotia.checkout.model2;

import com.garvotia.order.model.FeeItem;

import java.util.List;

final class FeeBreakdownValue extends AbstractFees {

    FeeBreakdownValue(
            Integer delivery,
            Integer service,
            Integer tax,
            List<FeeItem> feeItems) {
        super(
                delivery,
                service,
                tax,
                feeItems
        );
    }
}
