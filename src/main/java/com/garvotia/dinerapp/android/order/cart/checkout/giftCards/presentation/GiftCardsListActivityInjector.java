/*
 * Assigns a presenter and an adapter straight into GiftCardsListActivity fields, which must be
 * visible from this package.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

public final class GiftCardsListActivityInjector {
  public static void injectPresenter(
      GiftCardsListActivity instance, GiftCardsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(GiftCardsListActivity instance, GiftCardsAdapter adapter) {
    instance.adapter = adapter;
  }
}
