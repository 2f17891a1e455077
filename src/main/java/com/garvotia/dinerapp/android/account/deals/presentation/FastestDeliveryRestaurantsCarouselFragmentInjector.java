/*
 * Sets the fragment's presenter field, casting from Object, so any other type throws
 * ClassCastException.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

public final class FastestDeliveryRestaurantsCarouselFragmentInjector {
  public static void inject(FastestDeliveryRestaurantsCarouselFragment fragment,
                            Object presenter) {
    fragment.presenter = (FastestDeliveryRestaurantsPresenter) presenter;
  }
}
