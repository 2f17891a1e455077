/*
 * Sets the fragment's presenter field after a cast from Object; a wrong type throws
 * ClassCastException.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

public final class FreeDeliveryRestaurantsCarouselFragmentInjector {
  public static void inject(FreeDeliveryRestaurantsCarouselFragment fragment,
                            Object presenter) {
    fragment.presenter = (FreeDeliveryRestaurantsPresenter) presenter;
  }
}
