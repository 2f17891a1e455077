/*
 * Callbacks a favorites screen implements to show or hide a loading state and to receive a chosen
 * restaurant with its fulfillment type and address.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;

public interface FavoritesView {
    void showLoading();
    void onRestaurantSelected(String restaurantId, FulfillmentType fulfillmentType, GHSIAddressDataModel addressDataModel);
    void hideLoading();
}
