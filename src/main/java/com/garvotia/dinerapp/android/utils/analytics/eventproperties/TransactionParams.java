/*
 * Declares twelve transaction-related analytics keys in keys() but contributes no values: toMap
 * ignores its argument, null included, and returns the immutable Collections.emptyMap().
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * This is a convenience place to map Transaction key names
 */
public class TransactionParams extends TrackingDimension<Object> {

    TransactionParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(Object object) {
        return Collections.emptyMap();
    }

    @Override
    protected List<String> keys() {
        // Key spelling and case are kept exactly as listed, e.g. PaymentMethod and OrderNumber
        // start with capitals while futureorderflag is all lower case.
        return Arrays.asList(
                "transactionId",
                "transactionAffiliation",
                "transactionTotal",
                "transactionTax",
                "transactionShipping",
                "transactionCurrency",
                "transactionProducts",
                "PaymentMethod",
                "pageNumber",
                "packageState",
                "futureorderflag",
                "OrderNumber");
    }
}
