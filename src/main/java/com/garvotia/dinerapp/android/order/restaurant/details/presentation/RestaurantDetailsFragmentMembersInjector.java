/*
 * Writes the fragment's three package-private dependency fields directly, with one static method
 * per field. The fragment needs all three before onViewCreated and its click handlers run.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

public final class RestaurantDetailsFragmentMembersInjector {
    public static void injectPresenter(RestaurantDetailsFragment fragment, RestaurantDetailsPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectIntentLauncher(RestaurantDetailsFragment fragment,
                                            ExternalIntentLauncher intentLauncher) {
        fragment.intentLauncher = intentLauncher;
    }

    public static void injectMapRenderer(RestaurantDetailsFragment fragment,
                                              RestaurantMapRenderer mapRenderer) {
        fragment.mapRenderer = mapRenderer;
    }
}
