/*
 * Totals the remaining dollar balance across all gift cards the repository fetches. The fetched
 * list is flattened into a stream, each card is mapped to getAmountRemainingInDollars, and
 * MathObservable.sumFloat adds the values into a single float.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.List;

public class GiftCardRemainingBalanceSource implements SingleUseCase<Float> {

    private final GiftCardRepository repository;

    GiftCardRemainingBalanceSource(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<Float> execute() {
        // Remaining balance of each stored gift card, combined into one value
        return hu.akarnokd.rxjava2.math.MathObservable.sumFloat(repository.fetchGiftCards()
                .flatMapObservable((io.reactivex.functions.Function) (io.reactivex.functions.Function<List, io.reactivex.ObservableSource>) io.reactivex.Observable::fromIterable)
                .map((io.reactivex.functions.Function<GHSIGiftCardDataModel, Float>) GHSIGiftCardDataModel::getAmountRemainingInDollars))
                .first(0f);
    }
}
