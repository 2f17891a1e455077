/*
 * Tracking section item carrying the past order and its status; the loader creates it only for
 * delivery orders with tracking enabled and at least one event, and create always tags it as a
 * tracking item.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

/**
 * List item for order tracking.
 */
public abstract class TrackingItem extends OrderStatusItem {

    public static TrackingItem create(GHSIPastOrderDataModel pastOrder, GHSIOrderStatusDataModel orderStatus) {
        return new TrackingItemValue(OrderStatusItemType.TRACKING_ITEM, pastOrder, orderStatus);
    }

    public abstract GHSIPastOrderDataModel getPastOrder();

    public abstract GHSIOrderStatusDataModel getOrderStatus();

}
