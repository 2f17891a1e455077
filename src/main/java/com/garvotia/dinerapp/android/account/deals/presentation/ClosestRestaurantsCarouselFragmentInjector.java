/*
 * Sets a fragment's presenter field, casting the given object to ClosestRestaurantsPresenter.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

public final class ClosestRestaurantsCarouselFragmentInjector {
  public static void injectPresenter(ClosestRestaurantsCarouselFragment instance, Object presenter) {
    instance.presenter =
        ((ClosestRestaurantsPresenter) presenter);
  }
}
