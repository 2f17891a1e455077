/*
 * Use case that hands the gift card repository's row stream to the presenter.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.provider;

import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardListItem;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model.GiftCardRepository;

import io.reactivex.Single;

import java.util.List;

public class GiftCardItemsProvider implements SingleUseCase<List<GiftCardListItem>> {
    private final GiftCardRepository repository;

    GiftCardItemsProvider(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<GiftCardListItem>> execute() {
        return repository.loadItems();
    }
}
