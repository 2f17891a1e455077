/*
 * Use case that emits one float amount by returning the repository's getAmountDue2 Single as it
 * is; it keeps no state and does no arithmetic of its own.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.reactivex.Single;

public class GiftCardAppliedTotalSource implements SingleUseCase<Float> {

    private final GiftCardRepository repository;

    GiftCardAppliedTotalSource(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<Float> execute() {
        return repository.getAmountDue2();
    }
}
