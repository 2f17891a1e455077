/*
 * Base of every gift card list row; getType decides which layout the row binds to.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.model;

public abstract class GiftCardListItem {
    public abstract GiftCardItemType getType();

    public enum GiftCardItemType {
        TOTAL,
        DISPLAY,
        ADD,
        BUY
    }
}
