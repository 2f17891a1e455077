/*
 * Declares the read-only shape of a past-order restaurant card: sixteen getters and a static
 * create that passes every argument, in the same order, to the AutoValue implementation, which
 * rejects nulls except for imageUrl.
 */
package com.garvotia.dinerapp.android.account.pastOrders.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.FutureOrderAvailability;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

abstract public class PastOrderRestaurantModel {

    public abstract String getRestaurantId();

    public abstract String getRestaurantName();

    public abstract long getOrderCount();

    public abstract boolean isCountVisible();

    public abstract String getOrderId();

    public abstract String getOrderStatus();

    public abstract boolean isCanceledVisible();

    public abstract String getOrderDetails();

    public abstract String getPreorderDetails();

    public abstract String getNextAvailableTime();

    public abstract boolean isReorderVisible();

    public abstract boolean isPreorderVisible();

    public abstract boolean isCloseVisible();

    /**
     * Returns null when the card has no image; in the shown implementation every other reference
     * getter returns a non-null value.
     */
    public abstract String getImageUrl();

    public abstract GHSIPastOrderDataModel getPastOrder();

    public abstract FutureOrderAvailability getFutureOrderAvailability();

    /**
     * Argument order must match the implementation constructor exactly; several neighbouring
     * parameters share the type String or boolean, so a swapped pair still compiles.
     */
    public static PastOrderRestaurantModel create(String restaurantId, String restaurantName, long orderCount, boolean countVisible, String orderId, String orderStatus, boolean canceledVisible, String orderDetails, String preorderDetails, String nextAvaialableTime, boolean reorderVisible, boolean preorderVisible, boolean closeVisible, String imageUrl, GHSIPastOrderDataModel pastOrder, FutureOrderAvailability futureOrderAvailability) {
        return new AutoValue_PastOrderRestaurantModel(restaurantId, restaurantName, orderCount, countVisible, orderId, orderStatus, canceledVisible, orderDetails, preorderDetails, nextAvaialableTime, reorderVisible, preorderVisible, closeVisible, imageUrl, pastOrder, futureOrderAvailability);
    }
}
