/*
 * Assigns each dependency of SavedRestaurantsFragment to its package-visible field, one static
 * method per field, so an injection component can fill a fragment that has no constructor
 * parameters. Each method is a plain assignment: calling it again replaces the earlier value, and
 * no value is checked.
 */
package com.garvotia.dinerapp.android.account.favorites.savedRestaurants.presentation;

import com.garvotia.dinerapp.android.account.favorites.savedRestaurants.style.SavedRestaurantStyles;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.support.EmptyStateBinder;

public final class SavedRestaurantsFragmentInjector {
    public static void injectPresenter(
            SavedRestaurantsFragment instance, SavedRestaurantsPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEmptyStateHelper(
            SavedRestaurantsFragment instance, EmptyStateBinder emptyStateHelper) {
        instance.emptyStateHelper = emptyStateHelper;
    }

    public static void injectResourceProvider(
            SavedRestaurantsFragment instance, ResourceProvider resourceProvider) {
        instance.resourceProvider = resourceProvider;
    }

    public static void injectStatusHelper(
            SavedRestaurantsFragment instance, SavedRestaurantStyles statusHelper) {
        instance.statusHelper = statusHelper;
    }
}
