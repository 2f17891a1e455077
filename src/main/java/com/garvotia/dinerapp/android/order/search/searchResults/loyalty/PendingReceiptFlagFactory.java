/*
 * Builds PendingReceiptFlag for dependency injection. The receipt repository comes from a provider
 * resolved on each creation, or is given directly.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

public final class PendingReceiptFlagFactory implements dagger.internal.Factory {
    private javax.inject.Provider<ReceiptRepository> receiptRepo;

    public PendingReceiptFlagFactory(javax.inject.Provider<ReceiptRepository> receiptRepo) {
        this.receiptRepo = receiptRepo;
    }

    @Override
    public Object get() {
        return createFlag();
    }

    public PendingReceiptFlag createFlag() {
        return provideInstance(receiptRepo);
    }

    /**
     * Each call asks the provider once. Whether repeated calls share one repository depends on
     * what the provider returns.
     */
    public static PendingReceiptFlag provideInstance(javax.inject.Provider<ReceiptRepository> arg0) {
        return new PendingReceiptFlag(arg0.get());
    }

    public static PendingReceiptFlag newInstance(ReceiptRepository arg0) {
        return new PendingReceiptFlag(arg0);
    }
}
