/*
 * Sets the presenter and the RestaurantDisplayFormatter on a RecommendationCarouselFragment by
 * writing its package-private fields directly. This only works while this class stays in the
 * fragment's package.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation;

import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;

public final class CarouselFragmentInjector {
    public static void injectPresenter(
            RecommendationCarouselFragment target,
            RecommendationCarouselPresenter presenter
    ) {
        target.presenter = presenter;
    }

    public static void injectColorProvider(
            RecommendationCarouselFragment target,
            RestaurantDisplayFormatter colorProvider
    ) {
        target.colorProvider = colorProvider;
    }
}
