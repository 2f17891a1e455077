/*
 * Value type that bundles the cart, the gift card just processed and the full card list for the
 * checkout screen. Instances are created through the of factories, which build a
 * GiftCardsPresentationModelImpl.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation.GiftCardItemModel;

import java.util.List;

public abstract class GiftCardsPresentationModel {

    public static GiftCardsPresentationModel of(final GHSICartDataModel cart,
                                                GiftCardItemModel processedGiftCard,
                                                List<GiftCardItemModel> giftCardList) {
        return new GiftCardsPresentationModelImpl(cart, processedGiftCard, giftCardList);
    }

    /**
     * This two-argument form passes a null cart, which the implementation accepts; only the card
     * and the list are required.
     */
    public static GiftCardsPresentationModel of(GiftCardItemModel processedGiftCard,
                                                List<GiftCardItemModel> giftCardList) {
        return of(null, processedGiftCard, giftCardList);
    }

    public abstract GHSICartDataModel getCart();

    public abstract GiftCardItemModel getProcessedGiftCard();

    public abstract List<GiftCardItemModel> getGiftCardList();

}
