/*
 * Assigns the presenter directly to the fragment's package-private field from within the same
 * package.
 */
package com.garvotia.dinerapp.android.order.restaurant.reviews.presentation;

public final class RestaurantReviewsFragmentInjector {

    public static void injectPresenter(RestaurantReviewsFragment fragment, ReviewsPresenter presenter) {
        fragment.presenter = presenter;
    }
}
