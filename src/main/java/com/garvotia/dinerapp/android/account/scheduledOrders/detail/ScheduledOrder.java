/*
 * Value type for one future order. The abstract getters define its fields, create builds the
 * AutoValueScheduledOrder implementation, and typeAdapter supplies the Gson adapter that reads and
 * writes it.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * One future order in the account's scheduled-orders list: a saved checkout (not yet scheduled) or
 * a scheduled order.
 */
public abstract class ScheduledOrder {

    /**
     * Arguments pass to the implementation in the same order as the getters below. The expected
     * time is a long, while the total amount stays a string.
     */
    public static ScheduledOrder create(String orderId, boolean isScheduled, String restaurantId,
                                        String restaurantName, long expectedTime, String orderDetail,
                                        String orderListDetail, String totalAmount, String itemsDescription,
                                        String searchImageUrl) {
        return new AutoValueScheduledOrder(orderId, isScheduled, restaurantId, restaurantName, expectedTime,
                orderDetail, orderListDetail, totalAmount, itemsDescription, searchImageUrl);
    }

    /**
     * Register this adapter with Gson so the abstract type is read and written through its
     * concrete class.
     */
    public static TypeAdapter<ScheduledOrder> typeAdapter(Gson gson) {
        return new AutoValueScheduledOrder.ScheduledOrderTypeAdapter(gson);
    }

    public abstract String getOrderId();

    public abstract boolean isScheduled();

    public abstract String getRestaurantId();

    public abstract String getRestaurantName();

    public abstract long getExpectedTime();

    public abstract String getOrderDetail();

    public abstract String getOrderListDetail();

    public abstract String getTotalAmount();

    public abstract String getItemsDescription();

    public abstract String getSearchImageUrl();
}
