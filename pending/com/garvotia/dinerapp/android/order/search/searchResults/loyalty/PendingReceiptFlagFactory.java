package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

/**
 * Builds a new PendingReceiptFlag per get() from the ReceiptRepository provider. newInstance takes
 * the repository directly.
 */
public final class PendingReceiptFlagFactory implements b.a.d_2 {
    private javax.a.a_2<ReceiptRepository> receiptRepo;

    @Override
    public Object get() {
        return createFlag();
    }

    public PendingReceiptFlag createFlag() {
        return provideInstance(receiptRepo);
    }

    public static PendingReceiptFlag provideInstance(javax.a.a_2<ReceiptRepository> arg0) {
        return new PendingReceiptFlag(arg0.get());
    }

    public static PendingReceiptFlag newInstance(ReceiptRepository arg0) {
        return new PendingReceiptFlag(arg0);
    }
}
