/*
 * Bundles a loyalty section title, the RestaurantViewModel items for a carousel and two click
 * callbacks. Instances come from create or from the shared EMPTY instance, whose callbacks do
 * nothing. Both paths build a LoyaltyDataValue, which rejects any null part.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

import android.view.View;

import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

import java.util.Collections;
import java.util.List;

/**
 * Title and carousel items of the loyalty section, with their actions.
 */
public abstract class LoyaltyData {
    /**
     * Built once when the class loads, from createEmpty.
     */
    public static LoyaltyData EMPTY = createEmpty();

    public static LoyaltyData create(String loyaltyTitle, List<RestaurantViewModel> carouselItemDataBindList, ItemActionListener<RestaurantViewModel> itemListener, View.OnClickListener onDetailsAction) {
        return new LoyaltyDataValue(loyaltyTitle, carouselItemDataBindList, itemListener, onDetailsAction);
    }

    private static LoyaltyData createEmpty() {
        // The no-op method references fill the listener slots because LoyaltyDataValue throws on
        // null listeners.
        return new LoyaltyDataValue("", Collections.emptyList(), LoyaltyData::onItemSelected, LoyaltyData::onDetailsClicked);
    }

    private static void onItemSelected(RestaurantViewModel model) {

    }

    private static void onDetailsClicked(View view) {

    }

    public abstract String getTitle();
    public abstract List<RestaurantViewModel> getCarouselItems();
    public abstract ItemActionListener<RestaurantViewModel> getItemListener();
    public abstract View.OnClickListener getOnDetailsAction();
}
