package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import java.util.List;

/**
 * One restaurant the diner has ordered from, with those orders.
 */
public interface IRestaurantWithPastOrdersDataModel {

    String getRestaurantId();

    String getRestaurantName();

    long getPastOrderCount();

    int getAverageRating();

    List<GHSIPastOrderDataModel> getPastOrders();
}
