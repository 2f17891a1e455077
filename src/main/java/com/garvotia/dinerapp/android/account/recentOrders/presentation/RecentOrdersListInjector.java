/*
 * Static helpers that store injected dependencies directly into RecentOrdersListFragment fields.
 */
package com.garvotia.dinerapp.android.account.recentOrders.presentation;

import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;

public final class RecentOrdersListInjector {
  /**
   * Assigns the DisplayMetricsHelper to the fragment's adapterFactory field.
   */
  public static void injectDelegate(RecentOrdersListFragment instance, DisplayMetricsHelper delegate) {
    instance.adapterFactory = delegate;
  }

  public static void injectPresenter(RecentOrdersListFragment instance, RecentOrdersPresenter presenter) {
    instance.presenter3 = presenter;
  }
}
