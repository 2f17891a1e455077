/*
 * Sets the analytics tracker and presenter fields of a PastOrdersListFragment; each setter must
 * run before the fragment reads that field.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class PastOrdersListFragmentInjector {
  public static void injectTracker(PastOrdersListFragment target, AnalyticsTracker tracker) {
    target.analyticsTracker = tracker;
  }

  public static void injectPresenter(PastOrdersListFragment target,
      PastOrdersPresenter presenter) {
    target.presenter = presenter;
  }
}
