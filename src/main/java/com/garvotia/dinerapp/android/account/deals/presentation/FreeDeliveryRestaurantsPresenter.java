/*
 * Fixes the shared deals carousel to the free-delivery category. All behaviour lives in
 * DealsCarouselPresenter; this class only chooses the sort to load and the page name used for
 * analytics.
 */
package com.garvotia.dinerapp.android.account.deals.presentation;

import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.deals.data.DealsRestaurantsSource;
import com.garvotia.dinerapp.android.account.deals.data.DealsSort;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteAddCommand;
import com.garvotia.dinerapp.android.utils.support.favorites.update.FavoriteRemoveCommand;

public class FreeDeliveryRestaurantsPresenter extends DealsCarouselPresenter {

    /**
     * Package-private and built by FreeDeliveryPresenterFactory or same-package code. All
     * dependencies pass straight to the superclass.
     */
    FreeDeliveryRestaurantsPresenter(final DealsRestaurantsSource dealsRepository,
                                     final FavoriteAddCommand favoriteRemover,
                                     final FavoriteRemoveCommand favoriteAdder,
                                     final FilterStateSource searchCriteriaProvider,
                                     final SchedulingBase dealsInteractor,
                                     final RestaurantDisplayFormatter imageUrlBuilder,
                                     final ResourceProvider resourceProvider,
                                     final AnalyticsTracker analyticsTracker,
                                     final ApplicationFlags screenMetrics) {
        super(dealsRepository, favoriteRemover, favoriteAdder, searchCriteriaProvider, dealsInteractor, imageUrlBuilder,
            resourceProvider, analyticsTracker, screenMetrics);
    }

    /**
     * Used as the sort argument every time loadDeals runs.
     */
    @Override
    DealsSort getDealsType() {
        return DealsSort.FREE_DELIVERY;
    }

    /**
     * Its toString() tags impression events and click tracking for this carousel.
     */
    @Override
    PageName getScreenName() {
        return PageName.FREE_DELIVERY_RESTAURANTS;
    }
}
