/*
 * Callbacks that the promo carousel presenter forwards to, for a tapped restaurant and for the
 * view-all action.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

public interface PromoCarouselListener {

    void onRestaurantClicked(GHSIRestaurantDataModel restaurant);

    void onViewAllClicked();
}
