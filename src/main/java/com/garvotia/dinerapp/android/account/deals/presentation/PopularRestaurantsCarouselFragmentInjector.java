/*
 * Assigns an already-typed presenter to the fragment's presenter field, with no cast needed.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

public final class PopularRestaurantsCarouselFragmentInjector {
  public static void inject(PopularRestaurantsCarouselFragment fragment,
                            PopularRestaurantsPresenter presenter) {
    fragment.presenter = presenter;
  }
}
