/*
 * Writes the presenter into the activity's package-private field that onCreate relies on.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.v2.presentation;

public final class GiftCardsListActivityV2Injector {
    public static void injectPresenter(GiftCardsListActivityV2 instance, GiftCardsListPresenter presenter) {
        instance.presenter = presenter;
    }
}
