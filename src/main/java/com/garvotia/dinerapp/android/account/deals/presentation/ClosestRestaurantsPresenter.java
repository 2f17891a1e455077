/*
 * Configures the shared deals carousel presenter for the closest restaurants. Loading, favorite
 * toggling and view state all come from DealsCarouselPresenter, and this subclass only chooses the
 * deals type and the page name. The constructor forwards its nine dependencies unchanged and in
 * the same order.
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

public class ClosestRestaurantsPresenter extends DealsCarouselPresenter {
    ClosestRestaurantsPresenter(DealsRestaurantsSource restaurantsSource,
                                FavoriteAddCommand favoriteAdd,
                                FavoriteRemoveCommand favoriteRemove,
                                FilterStateSource filterStateSource,
                                SchedulingBase scheduling,
                                RestaurantDisplayFormatter drawableProvider,
                                ResourceProvider resourceProvider,
                                AnalyticsTracker analyticsTracker,
                                ApplicationFlags applicationFlags) {
        super(restaurantsSource, favoriteAdd, favoriteRemove, filterStateSource, scheduling, drawableProvider, resourceProvider, analyticsTracker, applicationFlags);
    }

    /**
     * In DealsRestaurantsSource, CLOSEST searches only when the order type is pickup, asks for
     * PICKUP results and sorts by "distance". The other three types share the same two facets, and
     * FREE_DELIVERY adds one of its own.
     */
    @Override
    DealsSort getDealsType() {
        return DealsSort.CLOSEST;
    }

    @Override
    PageName getScreenName() {
        return PageName.CLOSEST_RESTAURANTS;
    }
}
