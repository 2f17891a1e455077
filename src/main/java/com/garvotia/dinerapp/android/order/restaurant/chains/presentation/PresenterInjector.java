/*
 * Assigns the presenter straight to the activity's package-private field, which onCreate reads
 * after injection.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

public final class PresenterInjector {
  public static void injectPresenter(ChainLocationsActivity target, ChainLocationsPresenter presenter) {
    target.presenter = presenter;
  }
}
