/*
 * Marks the list row that offers adding a gift card by reporting type ADD.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

public class GiftCardAddListItem extends GiftCardListItem {
    @Override
    public GiftCardItemType getType() {
        return GiftCardItemType.ADD;
    }
}
