package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The diner's past orders grouped by restaurant, with the totals of the whole history.
 */
public interface IPastOrdersByRestaurantDataModel extends Parcelable {

    long getTotalPastOrderCount();

    long getTotalRestaurantCount();

    ArrayList<IRestaurantWithPastOrdersDataModel> getRestaurantPastOrders();
}
