/*
 * Assigns the menu item activity's dependencies by writing its fields directly, with one static
 * method per field; this compiles because those fields are reachable from this package. Each
 * setter only stores the reference, so the order of the calls does not matter.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.RestaurantAnalyticsMapper;

public final class MenuItemActivityInjector {
    public static void setController(MenuItemActivity target, MenuItemPresenter presenter) {
        target.controller = presenter;
    }

    public static void setPresenter(MenuItemActivity target, MenuItemPresenter2 presenter) {
        target.presenter = presenter;
    }

    public static void setTracker(MenuItemActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }

    public static void setParamsProvider(MenuItemActivity target, RestaurantAnalyticsMapper paramsProvider) {
        target.paramsProvider = paramsProvider;
    }
}
