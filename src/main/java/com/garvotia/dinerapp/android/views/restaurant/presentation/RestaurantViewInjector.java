/*
 * Writes dependencies into the package-visible fields of RestaurantHeaderView through static
 * overloads. Java picks the overload by the argument's static type, so each type maps to exactly
 * one field. Each call overwrites that field and checks nothing.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable.TemporarilyUnavailableMenuModelMapper;
import com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation.PhoneOrdersOnlyMenuModelMapper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.views.orderSettingsToggle.OrderSettingsMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon.ClosingSoonStateMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.rtp.RestaurantTargetedPromotionsMapper;

@SuppressWarnings({
        "WeakerAccess",
        "unused"
})
public final class RestaurantViewInjector {
  public static void inject(RestaurantHeaderView target, OrderSettingsMapper orderSettingsToggle) {
    target.orderSettingsToggle = orderSettingsToggle;
  }

  public static void inject(RestaurantHeaderView target, PhoneOrdersOnlyMenuModelMapper phoneOrdersOnly) {
    target.phoneOrdersOnly = phoneOrdersOnly;
  }

  public static void inject(RestaurantHeaderView target, TemporarilyUnavailableMenuModelMapper temporarilyUnavailable) {
    target.temporarilyUnavailable = temporarilyUnavailable;
  }

  public static void inject(RestaurantHeaderView target, ClosingSoonStateMapper closingSoon) {
    target.closingSoon = closingSoon;
  }

  public static void inject(RestaurantHeaderView target, RestaurantTargetedPromotionsMapper rtp) {
    target.rtp = rtp;
  }

  // Passing a bare null literal would make these overloads ambiguous, so callers need a typed
  // argument.
  public static void inject(RestaurantHeaderView target, Gson gson) {
    target.gson = gson;
  }

  // The header view gets its RestaurantPresenter here, and through it the presenter's command
  // stream.
  public static void inject(RestaurantHeaderView target, RestaurantPresenter presenter) {
    target.presenter = presenter;
  }

  // The ResourceProvider is stored in the field named stringResolver.
  public static void inject(RestaurantHeaderView target, ResourceProvider stringResolver) {
    target.stringResolver = stringResolver;
  }
}
