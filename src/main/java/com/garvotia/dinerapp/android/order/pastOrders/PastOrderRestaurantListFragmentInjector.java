/*
 * Dagger member-injection helpers that write dependencies straight into fields of
 * PastOrderRestaurantListFragment; injectHelper stores the helper in receiptNavigator.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

public final class PastOrderRestaurantListFragmentInjector {
  public static void injectPresenter(
      PastOrderRestaurantListFragment instance, PastOrderRestaurantListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectHelper(PastOrderRestaurantListFragment instance, PastOrderHelper helper) {
    instance.receiptNavigator = helper;
  }
}
