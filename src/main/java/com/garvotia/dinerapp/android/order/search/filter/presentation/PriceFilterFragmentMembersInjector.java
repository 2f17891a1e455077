/*
 * Sets a PriceFilterFragment's presenter after casting the given object to PriceFilterPresenter.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

public final class PriceFilterFragmentMembersInjector {
  public static void injectPresenter(PriceFilterFragment instance, Object presenter) {
    instance.presenter = (PriceFilterPresenter) presenter;
  }
}
