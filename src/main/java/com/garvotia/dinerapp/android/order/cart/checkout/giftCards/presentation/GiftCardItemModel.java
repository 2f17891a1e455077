package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIGiftCardDataModel;

/**
 * Wraps a gift card together with its amounts and selection state for the gift card list.
 */
public abstract class GiftCardItemModel {

    /**
     * Construct a gift card value
     *
     * @param giftCard      Details about the gift card
     * @param amountDue     Amount shown as the gift card value
     * @param amountApplied Amount applied from this gift card
     * @param isSelected    True if the gift card is selected
     * @return View model for Gift Card
     */
    public static GiftCardItemModel create(
            GHSIGiftCardDataModel giftCard,
            float amountDue,
            float amountApplied,
            boolean isSelected
    ) {
        // A null giftCard throws NullPointerException here, from GiftCardItemValue.
        return new GiftCardItemValue(giftCard, amountDue, amountApplied, isSelected);
    }

    /**
     * Matches on entitlement id alone, ignoring amounts and selection. A null id on other always
     * gives false, even when this id is also null.
     */
    boolean isSameGiftCard(GiftCardItemModel other) {

        GHSIGiftCardDataModel thisGiftCard = this.getGiftCard();
        GHSIGiftCardDataModel otherGiftCard = other.getGiftCard();

        if (otherGiftCard.getEntitlementId() == null) {
            return false;
        }

        return otherGiftCard.getEntitlementId().equals(thisGiftCard.getEntitlementId());
    }

    public abstract GHSIGiftCardDataModel getGiftCard();

    public abstract float getAmountDue();

    public abstract float getAmountApplied();

    public abstract boolean isSelected();
}
