/*
 * Restaurant section item of an order, holding a text label, the past order, and restaurant data
 * that may be null. The loader passes the call-button label, or an empty string, as phoneNumber,
 * and create always tags the item as a restaurant item.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * List page restaurant item in order status.
 */
public abstract class RestaurantItem extends OrderStatusItem {
    public static RestaurantItem create(String phoneNumber, GHSIPastOrderDataModel pastOrder, GHSIRestaurantDataModel restaurantModel) {
        return new RestaurantItemValue(OrderStatusItemType.RESTAURANT_ITEM, phoneNumber, pastOrder, restaurantModel);
    }

    public abstract String getPhoneNumber();

    public abstract GHSIPastOrderDataModel getPastOrder();

    public abstract GHSIRestaurantDataModel getRestaurantModel();
}
