/*
 * Holds a block of sponsored restaurants, together with the order type they were fetched for, as a
 * single list entry. It also passes a scroll-end signal on to an optional listener, and the scroll
 * tracker calls notifyScrollEnd whenever this entry is visible during a tracked pass.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.List;

public class RestaurantListItem extends ListItem {

    private List<GHSIRestaurantDataModel> restaurants;
    private OnSearchScrollListener scrollListener;

    private FulfillmentType orderType;

    public RestaurantListItem(List<GHSIRestaurantDataModel> list, FulfillmentType orderType) {
        this.restaurants = list;
        this.orderType = orderType;
    }

    public List<GHSIRestaurantDataModel> getRestaurants() {
        return restaurants;
    }

    public FulfillmentType getOrderType() {
        return orderType;
    }

    public void setScrollListener(OnSearchScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Does nothing until setScrollListener has supplied a listener, so any call made before that
     * is dropped.
     */
    public void notifyScrollEnd() {
        if (scrollListener != null) {
            scrollListener.searchScrollEvent();
        }
    }

    public interface OnSearchScrollListener {
        void searchScrollEvent();
    }
}
