/*
 * Sets the presenter straight into the dialog fragment's package-private field.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.presentation;

public final class AddPastOrderToCartDialogFragmentInjector {
  public static void injectPresenter(AddPastOrderToCartDialogFragment instance,
      ReorderPresenter presenter) {
    instance.presenter = presenter;
  }
}
