/*
 * Applies one gift card as a payment, then rebuilds the gift card screen state. execute first
 * sends the add-payment request for the card's entitlement id with payment type GIFT_CARD. Only
 * after that cart arrives does it reload all item models through the repository. The result pairs
 * the returned cart, the card that was applied and the freshly loaded list.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.domain;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardsPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.List;

public class GiftCardApplyUseCase implements ParamSingleUseCase<GiftCardItemModel, GiftCardsPresentationModel> {

    private final GiftCardRepository repository;

    GiftCardApplyUseCase(GiftCardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<GiftCardsPresentationModel> execute(final GiftCardItemModel giftCardItem) {
        // The item passed in is not refreshed; the same giftCardItem instance is returned as the
        // processed card.
        return repository.fetchCartForGiftCard(giftCardItem.getGiftCard().getEntitlementId(), GHSICartPaymentDataModel.PaymentTypes.GIFT_CARD)
                .flatMap((io.reactivex.functions.Function<GHSICartDataModel, SingleSource<? extends GiftCardsPresentationModel>>) cartDataModel -> buildResult(giftCardItem, cartDataModel));
    }

    /**
     * A failure in either the payment request or the model loading surfaces as an error of the
     * returned Single.
     */
    private SingleSource buildResult(final GiftCardItemModel giftCardItem, final GHSICartDataModel cartDataModel) throws Exception {
        return repository.loadPresentationModels()
                .map(giftCardItemModels -> createModel(cartDataModel, giftCardItem, giftCardItemModels));
    }

    private static GiftCardsPresentationModel createModel(GHSICartDataModel cartDataModel, GiftCardItemModel giftCardItem,
            List giftCardItemModels) throws Exception {
        return GiftCardsPresentationModel.of(cartDataModel, giftCardItem, giftCardItemModels);
    }
}
