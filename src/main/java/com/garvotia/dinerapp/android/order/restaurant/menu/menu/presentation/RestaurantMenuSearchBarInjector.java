/*
 * Static setter that stores a FlagResolver in a RestaurantMenuSearchBar's package-visible field,
 * with no check.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation;

import com.garvotia.dinerapp.android.experiments.FlagResolver;

public final class RestaurantMenuSearchBarInjector {
    public static void injectSearchBarDependency(RestaurantMenuSearchBar injectedInstance,
                                                 FlagResolver flagResolver) {
        injectedInstance.flagResolver = flagResolver;
    }
}
