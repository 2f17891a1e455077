/*
 * Yields a Boolean from the repository's charity opt-in. If the first observed opt-in is true, the
 * result is false. Otherwise the result comes from updateCharityOptIn, and any error from it turns
 * into false.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.loyalty;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class PendingReceiptFlag implements SingleUseCase<Boolean> {

    private final ReceiptRepository receiptRepo;

    PendingReceiptFlag(ReceiptRepository cache) {
        this.receiptRepo = cache;
    }

    @Override
    public Single<Boolean> execute() {
        // This Single is assembled here but subscribed only when resolveFlag selects it.
        final Single<Boolean> noPendingModulePenalty = receiptRepo.updateCharityOptIn().onErrorReturnItem(false);
        // first(false) treats an opt-in stream that completes with no value as not opted in. For
        // example, no value leads to false, which selects the update chain.
        return receiptRepo.observeCharityOptIn()
                .first(false)
                .flatMap((io.reactivex.functions.Function<Boolean, SingleSource<? extends Boolean>>) charityOptedIn ->
                        resolveFlag(noPendingModulePenalty, charityOptedIn));
    }

    private static SingleSource<Boolean> resolveFlag(Single<Boolean> chain, Boolean charityOptedIn) throws Exception {
        return charityOptedIn ? Single.just(false) : chain;
    }
}
