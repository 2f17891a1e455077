/*
 * Sets the PastOrdersPagerHelper field named presenter on a PastOrdersListParentFragment.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

public final class PastOrdersListParentFragmentInjector {
  public static void injectPresenter(PastOrdersListParentFragment target,
      PastOrdersPagerHelper presenter) {
    target.presenter = presenter;
  }
}
