/*
 * Immutable value class that holds an order id, a restaurant id, a scheduled flag and an expected
 * time, exposed through the ScheduledOrderFetcher.ScheduledOrderFetchParams getters. The
 * constructor rejects a null order id or restaurant id; the two primitives need no check. equals
 * and hashCode cover all four fields, so an instance can serve as a key in hash-based maps or
 * sets.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

final class ScheduleOrderInput extends ScheduledOrderFetcher.ScheduledOrderFetchParams {

    ScheduleOrderInput(String orderId, String restaurantId, boolean scheduled, long expectedTime) {
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        if (restaurantId == null) {
            throw new NullPointerException("Null restaurantId");
        }
        this.restaurantId = restaurantId;
        this.scheduled = scheduled;
        this.expectedTime = expectedTime;
    }

    private final String orderId;
    private final String restaurantId;
    private final boolean scheduled;
    private final long expectedTime;

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getRestaurantId() {
        return restaurantId;
    }

    @Override
    public boolean isForceRefresh() {
        return scheduled;
    }

    @Override
    public long getExpectedTime() {
        return expectedTime;
    }

    @Override
    public String toString() {
        return "Param{"
                + "orderId=" + orderId + ", "
                + "restaurantId=" + restaurantId + ", "
                + "scheduled=" + scheduled + ", "
                + "expectedTime=" + expectedTime
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares by value against any ScheduledOrderFetcher.ScheduledOrderFetchParams, reading the other side through
        // its getters.
        if (o instanceof ScheduledOrderFetcher.ScheduledOrderFetchParams) {
            ScheduledOrderFetcher.ScheduledOrderFetchParams that = (ScheduledOrderFetcher.ScheduledOrderFetchParams) o;
            return ((this.orderId.equals(that.getOrderId())))
                    && ((this.restaurantId.equals(that.getRestaurantId())))
                    && ((this.scheduled == that.isForceRefresh()))
                    && ((this.expectedTime == that.getExpectedTime()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.orderId.hashCode();
        h *= 1000003;
        h ^= this.restaurantId.hashCode();
        h *= 1000003;
        h ^= this.scheduled ? 1231 : 1237;
        h *= 1000003;
        // Folds the long's high half into its low half; the compound ^= then narrows the result to
        // int. For example, 0x100000002 shifted right by 32 gives 1, and XOR with the value gives
        // 0x100000003, of which 3 is kept.
        h ^= (this.expectedTime >>> 32) ^ this.expectedTime;
        return h;
    }
}
