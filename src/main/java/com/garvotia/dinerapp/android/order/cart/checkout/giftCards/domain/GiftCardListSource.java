/*
 * Use case that emits the current list of gift card item models by returning the repository's
 * loadPresentationModels Single unchanged. GiftCardCartLoader calls the same repository method as
 * its final stage.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.Single;

import java.util.List;

public class GiftCardListSource implements SingleUseCase<List<GiftCardItemModel>> {

    private final GiftCardRepository repository;

    GiftCardListSource(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<List<GiftCardItemModel>> execute() {
        return repository.loadPresentationModels();
    }
}
