/*
 * Forwards total, sales, delivery, service and the FeeCalculation list to FeeSummary unchanged;
 * FeeSummaryAdapter.read returns instances of it.
 */
package com.garvotia.checkout.model2;

import com.garvotia.order.model.FeeCalculation;

import java.util.List;

final class FeeSummaryValue extends FeeSummary {

    FeeSummaryValue(
            Integer total,
            Integer sales,
            Integer delivery,
            Integer service,
            List<FeeCalculation> feeTaxItems) {
        super(
                total,
                sales,
                delivery,
                service,
                feeTaxItems
        );
    }
}
