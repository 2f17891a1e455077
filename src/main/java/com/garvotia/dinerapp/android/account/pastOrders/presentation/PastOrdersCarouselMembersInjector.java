/*
 * Static helpers that write the presenter and visibility helper straight into fields of a
 * PastOrdersCarouselFragment; the two calls are independent of each other.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class PastOrdersCarouselMembersInjector  {
  public static void injectPresenter(PastOrdersCarouselFragment instance, PastOrdersCarouselPresenter presenter) {
    instance.presenter2 = presenter;
  }

  public static void injectVisibility(PastOrdersCarouselFragment instance, VisibilityHelper visibilityMapper) {
    instance.visibilityMapper = visibilityMapper;
  }
}
