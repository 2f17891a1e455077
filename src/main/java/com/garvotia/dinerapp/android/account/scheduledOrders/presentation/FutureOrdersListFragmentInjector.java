/*
 * Writes a presenter and a VisibilityHelper directly into a FutureOrdersListFragment's fields.
 * injectTracker stores its argument in the visibilityMapper field.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class FutureOrdersListFragmentInjector {
  public static void injectPresenter(FutureOrdersListFragment instance,
      ScheduledOrdersPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTracker(FutureOrdersListFragment instance,
      VisibilityHelper visibilityMapper) {
    instance.visibilityMapper = visibilityMapper;
  }
}
