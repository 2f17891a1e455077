/*
 * Sets the fragment's package-private presenter field from outside the fragment.
 */
package com.garvotia.dinerapp.android.account.dealsRestaurants.presentation;

public final class DealsCarouselInjector {
  public static void injectPresenter(DealsCarouselFragment instance, DealsCarouselPresenter presenter) {
    instance.presenter = presenter;
  }
}
