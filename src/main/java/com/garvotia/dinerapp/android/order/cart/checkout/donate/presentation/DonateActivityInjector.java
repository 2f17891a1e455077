/*
 * Assigns the two package-visible DonateActivity fields, the presenter and the visibility mapper,
 * from supplied instances.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.donate.presentation;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class DonateActivityInjector {
  public static void injectPresenter(DonateActivity instance, DonatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectVisibilityMapper(DonateActivity instance, VisibilityHelper visibilityMapper) {
    instance.visibilityMapper = visibilityMapper;
  }
}
