/*
 * Sends a "transaction" data-layer event through the base track method. Its params copy twelve
 * Transaction getters into named keys.
 */
package com.garvotia.dinerapp.android.utils.analytics.events;

import com.garvotia.dinerapp.android.utils.analytics.model.Transaction;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.HashMap;
import java.util.Map;

public class TransactionTracker extends DataLayerEventTracker<Transaction> {

    @Override
    protected Map buildParams(final Transaction transaction) {
        return buildTransactionParams(transaction);
    }

    TransactionTracker(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected String getEventName() { return "transaction"; }

    protected Map<String, Object> buildTransactionParams(final Transaction transaction) {

        // Every key is put even when its getter returns null, because HashMap accepts null values,
        // so the event always has the same key set.
        final Map<String, Object> transactionMap = new HashMap<>();
        transactionMap.put("transactionId", transaction.getId());
        transactionMap.put("transactionAffiliation", transaction.getAffiliation());
        transactionMap.put("transactionTotal", transaction.getTotal());
        transactionMap.put("donationStatus", transaction.getDonationStatus());
        transactionMap.put("donationAmount", transaction.getDonationAmount());
        transactionMap.put("transactionTax", transaction.getTax());
        transactionMap.put("transactionShipping", transaction.getShipping());
        transactionMap.put("transactionCurrency", transaction.getCurrency());
        // The products are put as whatever object the getter returns, without conversion, and
        // reach the data layer as they are.
        transactionMap.put("transactionProducts", transaction.getProducts());
        transactionMap.put("PaymentMethod", transaction.getPaymentMethod());
        // The order time type travels under the key futureorderflag. The payment method uses
        // PaymentMethod, the same key name that EventTracker puts.
        transactionMap.put("futureorderflag", transaction.getOrderTimeType());
        transactionMap.put("OrderNumber", transaction.getOrderNumber());

        return transactionMap;
    }
}
