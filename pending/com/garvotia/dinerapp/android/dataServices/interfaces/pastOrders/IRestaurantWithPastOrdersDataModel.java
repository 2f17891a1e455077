package com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders;

public interface IRestaurantWithPastOrdersDataModel {
}
