/*
 * Sets the fragment's package-visible presenter field directly, so this class must stay in the
 * fragment's package.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

public final class SelectOrderTypeInjector {
  public static void injectPresenter(SelectOrderTypePopupFragment instance,
      SelectOrderTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
