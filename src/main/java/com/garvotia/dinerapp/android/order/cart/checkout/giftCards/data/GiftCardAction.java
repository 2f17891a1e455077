/*
 * Actions paired with each gift card in the map given to applyPayments.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data;

public enum GiftCardAction {
    APPLY,
    DELETE
}
