/*
 * Marks the list row that offers buying a gift card by reporting type BUY.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

public class GiftCardBuyListItem extends GiftCardListItem {
    @Override
    public GiftCardItemType getType() {
        return GiftCardItemType.BUY;
    }
}
