package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.b.aa;
import io.b.w;

public class PendingReceiptFlag implements SingleUseCase<Boolean> {

    private final ReceiptRepository receiptRepo;

    PendingReceiptFlag(ReceiptRepository cache) {
        this.receiptRepo = cache;
    }

    @Override
    public w<Boolean> execute() {
        // Built up front. resolveFlag returns it only when the observed opt-in is false.
        final w<Boolean> noPendingModulePenalty = receiptRepo.updateCharityOptIn().b(false);
        return receiptRepo.observeCharityOptIn()
                .f(false)
                .a((io.b.e.h_2<Boolean, aa<? extends Boolean>>) charityOptedIn ->
                        resolveFlag(noPendingModulePenalty, charityOptedIn));
    }

    private static aa<Boolean> resolveFlag(w<Boolean> chain, Boolean charityOptedIn) throws Exception {
        // Opted in yields false without using updateCharityOptIn's chain. A null value fails on
        // unboxing.
        return charityOptedIn ? w.a(false) : chain;
    }
}
