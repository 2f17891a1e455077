/*
 * Loads the user's gift cards and turns them into the ordered row list the gift card screen shows.
 * loadItems runs a GiftCardsRequest through the request runner, falls back to the cards held by
 * AppPreferences when that request fails, then maps the cards to rows. Each amount comes from a
 * card's remaining cents, with null read as zero.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.cart.GiftCardsRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardWrapper;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ListUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class GiftCardRepository {
    private final Context context;
    private final AppPreferences dataService;
    private final ObservableRequestRunner requestRunner;

    GiftCardRepository(Context context,
                              AppPreferences dataService,
                              ObservableRequestRunner requestRunner) {
        this.context = context;
        this.dataService = dataService;
        this.requestRunner = requestRunner;
    }

    public Single<List<GiftCardListItem>> loadItems() {
        return fetchGiftCards()
                .map(this::buildItems);
    }

    /**
     * Row order is fixed: one total row, one display row per card in the order received, then the
     * add row and the buy row; three cards yield six rows.
     */
    private List<GiftCardListItem> buildItems(List<GHSIGiftCardDataModel> giftCards) throws Exception {
        List<GiftCardListItem> items = new ArrayList<>();
        // No cards gives an empty list with no total, add or buy rows, and the presenter reads
        // that emptiness to show its empty state.
        if (giftCards.isEmpty()) {
            return items;
        }

        items.add(GiftCardTotalItem.create(computeTotal(giftCards)));
        for (GHSIGiftCardDataModel card : giftCards) {
            items.add(GiftCardDisplayItem.create(card.getCodeTextLastFour(), getRemainingAmount(card)));
        }
        items.add(new GiftCardAddListItem());
        items.add(new GiftCardBuyListItem());

        return items;
    }

    private float computeTotal(List<GHSIGiftCardDataModel> giftCards) {
        // Sums each card's remaining amount as a float and waits for the result synchronously; the
        // 0 default only covers an empty stream, which buildItems never passes in.
        return hu.akarnokd.rxjava2.math.MathObservable.sumFloat(Observable.fromIterable(giftCards).map(this::getRemainingAmount)).blockingLast(0F);
    }

    private Single<List<GHSIGiftCardDataModel>> fetchGiftCards() {
        // Errors from the request or from unwrapping its cards are caught at onErrorReturn, so
        // loadItems fails only if the fallback or the row building itself throws.
        return requestRunner
                .run(new GiftCardsRequest(context, null, null))
                .map(GHSIGiftCardWrapper::getGiftCards)
                .onErrorReturn(this::onLoadError);
    }

    // On a failed request, fall back to the gift cards held by the data service.
    private List onLoadError(Throwable t) throws Exception {
        return ListUtils.emptyIfNull(dataService.getGiftCards());
    }

    private float getRemainingAmount(GHSIGiftCardDataModel cardData) {
        // A card without a remaining amount counts as zero instead of failing on unboxing a null
        // Integer.
        int remainingAmount = cardData.getAmountRemainingInCents() == null
                ? 0
                : cardData.getAmountRemainingInCents();
        return CurrencyUtils.centsToDollars(remainingAmount);
    }
}
