/*
 * Writes the injected visibility helper and display formatter straight into a
 * DealsRestaurantFragment's package-private fields, one static method per field.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class DealsRestaurantFragmentInjector {
  public static void injectVisibilityHelper(
      DealsRestaurantFragment instance, VisibilityHelper visibilityHelper) {
    instance.visibilityHelper = visibilityHelper;
  }

  public static void injectDrawableProvider(
      DealsRestaurantFragment instance, RestaurantDisplayFormatter drawableProvider) {
    instance.drawableProvider = drawableProvider;
  }
}
