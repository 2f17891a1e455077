/*
 * Sets the fragment's package-visible presenter and display-metrics fields. Both must be set
 * before onCreateView, because setupCarousel builds the adapter from them.
 */
package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;

public final class CarouselFragmentInjector {
    public static void injectPresenter(SavedRestaurantsCarouselFragment instance, CarouselPresenter presenterParam) {
        instance.presenter = presenterParam;
    }

    public static void injectDisplayInfo(SavedRestaurantsCarouselFragment instance, DisplayMetricsHelper displayInfoParam) {
        instance.displayInfo = displayInfoParam;
    }
}
