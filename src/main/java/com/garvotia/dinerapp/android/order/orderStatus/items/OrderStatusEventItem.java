/*
 * Pairs an order event with the status message chosen for its type; create always tags the item as
 * an order status message item, so callers pass only the event and the message.
 */
package com.garvotia.dinerapp.android.order.orderStatus.items;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderEvent;
import com.garvotia.dinerapp.android.utils.order.OrderStatusMessage;

/**
 * List item representing an order status message.
 */
public abstract class OrderStatusEventItem extends OrderStatusItem {

    public static OrderStatusEventItem create(GHSIOrderEvent event, OrderStatusMessage message) {
        return new OrderStatusEventItemValue(OrderStatusItemType.ORDER_STATUS_MESSAGE_ITEM, message, event);
    }

    public abstract OrderStatusMessage getMessage();

    public abstract GHSIOrderEvent getEvent();
}
