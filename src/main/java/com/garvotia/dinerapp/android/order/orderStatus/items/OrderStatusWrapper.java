/*
 * Pairs a past order with its status record; the loader reads one such pair per order to build
 * that order's tracking, message and restaurant items.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

public abstract class OrderStatusWrapper {

    public static OrderStatusWrapper create(GHSIPastOrderDataModel pastOrder, GHSIOrderStatusDataModel orderStatus) {
        return new OrderStatusWrapperValue(pastOrder, orderStatus);
    }

    public abstract GHSIPastOrderDataModel getPastOrder();

    public abstract GHSIOrderStatusDataModel getOrderStatus();

}
