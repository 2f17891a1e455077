package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;

import io.b.t;
import io.b.w;

import java.util.List;

/**
 * Balances are dollar amounts held as Float. A value such as 10.10 is not exact in a float, so
 * compare results with a tolerance rather than ==.
 */
public class GiftCardRemainingBalanceSource implements SingleUseCase<Float> {

    private final GiftCardRepository repository;

    GiftCardRemainingBalanceSource(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public w<Float> execute() {
        // Remaining balance of each stored gift card, combined into one value
        return c.a.a.a.a_2.b(repository.fetchGiftCards()
                .c((io.b.e.h_2) (io.b.e.h_2<List, t>) io.b.q::a)
                .j((io.b.e.h_2<GHSIGiftCardDataModel, Float>) GHSIGiftCardDataModel::getAmountRemainingInDollars))
                .j();
    }
}
