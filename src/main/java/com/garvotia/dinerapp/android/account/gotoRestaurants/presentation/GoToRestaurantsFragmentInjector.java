/*
 * Sets the fragment's package-private presenter field, which is why it sits in the same package.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

public final class GoToRestaurantsFragmentInjector {
  public static void injectPresenter(GoToRestaurantsFragment instance, GoToRestaurantsPresenter presenter) {
    instance.presenter = presenter;
  }
}
