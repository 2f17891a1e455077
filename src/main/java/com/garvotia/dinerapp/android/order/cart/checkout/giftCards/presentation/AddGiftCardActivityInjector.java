/*
 * Static setters that assign the presenter and codeFormatter fields of an existing
 * AddGiftCardActivity; each call overwrites what the field held.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.giftCards.presentation;

import com.garvotia.dinerapp.android.order.cart.checkout.giftCards.data.GiftCardNumberFormatter;

public final class AddGiftCardActivityInjector {
  public static void injectCodeFormatter(AddGiftCardActivity instance, GiftCardNumberFormatter codeFormatter) {
    instance.codeFormatter = codeFormatter;
  }

  public static void injectPresenter(AddGiftCardActivity instance, CheckoutGiftCardPresenter presenter) {
    instance.presenter = presenter;
  }
}
