/*
 * Applies a batch of gift card selections to the repository. The incoming map is keyed by item
 * models, but applyPayments receives a map keyed by each item's underlying gift card, so the
 * entries are copied under getGiftCard() before the call. The returned Completable completes or
 * fails with applyPayments.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardAction;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import java.util.LinkedHashMap;
import java.util.Map;

public class GiftCardMapConverter implements ParamCompletableUseCase<Map<GiftCardItemModel, GiftCardAction>> {
    private final GiftCardRepository repository;

    GiftCardMapConverter(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public io.reactivex.Completable execute(Map<GiftCardItemModel, GiftCardAction> params) {
        // Re-keys the selections by gift card before applying them
        return io.reactivex.Observable.fromIterable(params.entrySet())
                .collectInto(new LinkedHashMap(), GiftCardMapConverter::putEntry)
                .flatMapCompletable(repository::applyPayments);
    }

    @SuppressWarnings("unchecked")
    private static void putEntry(LinkedHashMap map, Map.Entry entry) throws Exception {
        final GiftCardAction previous = (GiftCardAction) map.put(
                ((GiftCardItemModel) entry.getKey()).getGiftCard(), entry.getValue());
    }
}
