/*
 * Holds one past order with its reorder, open, availability, rating and review-state values, which
 * the row view model reads. All fields except rating and reviewState are final and set in the
 * constructor. Equality and the hash code use only the order id, so two items for the same order
 * with different flags count as equal, and a set keeps just one of them.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class PastOrderItem {
    public final boolean reorderable;
    public final boolean open;
    public final boolean available;
    public final boolean hasNextAvailable;
    public final String nextAvailableTime;
    /**
     * Stored as passed in; nothing in this class reads it.
     */
    public final int position;
    public final GHSIPastOrderDataModel order;
    public final GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary restaurantAvailability;
    /**
     * Unlike the other fields, this one and reviewState are public and not final, so callers can
     * change them after construction.
     */
    public Integer rating;
    public GHSIOrderReviewDataModel.GHSOrderReviewState reviewState;

    public PastOrderItem(boolean reorderable, boolean isOpen, int position, boolean available,
                         String nextAvailableTime,
                         Integer rating,
                         GHSIPastOrderDataModel order,
                         GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary restaurantAvailability,
                         GHSIOrderReviewDataModel.GHSOrderReviewState reviewState) {
        this.reorderable = reorderable;
        open = isOpen;
        this.available = available;
        // Derived rather than passed in: true only when StringUtils finds the next available time
        // not blank.
        hasNextAvailable = StringUtils.isNotBlank(nextAvailableTime);
        this.nextAvailableTime = nextAvailableTime;
        this.rating = rating;
        this.order = order;
        this.restaurantAvailability = restaurantAvailability;
        this.reviewState = reviewState;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        // Both items must hold an order with a non-null id; the id is read without a null check.
        return obj instanceof PastOrderItem && ((PastOrderItem) obj).order.getOrderId().equals(order.getOrderId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same order id, so equal items always share a hash code.
        return order.getOrderId().hashCode();
    }

    public String getOrderId() {
        return order.getOrderId();
    }

    public String getRestaurantId() {
        return order.getRestaurantId();
    }
}
