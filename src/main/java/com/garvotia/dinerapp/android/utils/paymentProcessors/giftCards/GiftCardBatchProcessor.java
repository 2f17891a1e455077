/*
 * Turns a map of gift cards to actions into API requests through GiftCardRequests and hands the
 * resulting list to a GiftCardQueue as one batch. Entries whose action yields no request are
 * dropped before submission. Disposing the returned Completable clears the queue.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.giftCards;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardAction;

import io.reactivex.Completable;
import io.reactivex.SingleSource;
import io.reactivex.Observable;

import java.util.Map;

/*
Builds and executes API requests for a set of gift card actions.
 */
public class GiftCardBatchProcessor {

    private final GiftCardRequests giftCardRequests;
    private final GiftCardQueue queue;

    GiftCardBatchProcessor(GiftCardRequests giftCardRequests, GiftCardQueue queue) {
        this.giftCardRequests = giftCardRequests;
        this.queue = queue;
    }

    // Apply each gift card action. Actions that produce no request make no call;
    // an empty map completes immediately.
    public Completable process(Map<GHSIGiftCardDataModel, GiftCardAction> giftCardActionMap) {
        if (giftCardActionMap.isEmpty()) {
            return Completable.complete();
        }

        // flatMapSingle subscribes to every entry's Single at once, so the list can follow
        // completion order rather than map order. toList waits for all entries before submit runs,
        // and one failing entry errors the whole Completable with nothing submitted. Example: an
        // APPLY entry with no matching cart discount gives none, which is filtered out, so only
        // the other entries' requests reach the queue.
        return io.reactivex.Observable
                .fromIterable(giftCardActionMap.entrySet())
                .flatMapSingle(this::applyEntry)
                .filter(polanski.option.Option::isSome)
                .map(polanski.option.OptionUnsafe::getUnsafe)
                .toList()
                .flatMapCompletable(queue::submit)
                .doOnDispose(queue::clear);

    }

    /**
     * The entry is raw, so the key and value are cast, and a wrong type fails with
     * ClassCastException inside the stream.
     */
    private SingleSource<polanski.option.Option<ApiRequest>> applyEntry(Map.Entry entry) throws Exception {
        return giftCardRequests.execute(
                (GHSIGiftCardDataModel) entry.getKey(),
                (GiftCardAction) entry.getValue()
        );
    }
}
