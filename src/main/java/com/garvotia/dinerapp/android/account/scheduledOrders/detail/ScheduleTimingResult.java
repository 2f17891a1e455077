/*
 * Immutable value class that pairs a time value with a fulfillment type, exposed through the
 * ScheduledOrderFilterMapper.ScheduledOrderFilter getters. The constructor allows any long time
 * but rejects a null type, so equals and hashCode can call methods on the type directly.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.order.FulfillmentType;

final class ScheduleTimingResult extends ScheduledOrderFilterMapper.ScheduledOrderFilter {

    ScheduleTimingResult(long whenFor, FulfillmentType orderType) {
        this.whenFor = whenFor;
        if (orderType == null) {
            throw new NullPointerException("Null orderType");
        }
        this.orderType = orderType;
    }

    private final long whenFor;
    private final FulfillmentType orderType;

    @Override
    public long getWhenFor() {
        return whenFor;
    }

    @Override
    public FulfillmentType getOrderType() {
        return orderType;
    }

    @Override
    public String toString() {
        return "Result{"
                + "whenFor=" + whenFor + ", "
                + "orderType=" + orderType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ScheduledOrderFilter, not only this class, and reads the other side through
        // its getters, so the time must match exactly and the type must match under its own
        // equals.
        if (o instanceof ScheduledOrderFilterMapper.ScheduledOrderFilter) {
            ScheduledOrderFilterMapper.ScheduledOrderFilter that = (ScheduledOrderFilterMapper.ScheduledOrderFilter) o;
            return ((this.whenFor == that.getWhenFor()))
                    && ((this.orderType.equals(that.getOrderType())));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the high 32 bits of the long into the low ones before ^= narrows the result to
        // int, so times that differ only in their upper bits still change the hash.
        h ^= (this.whenFor >>> 32) ^ this.whenFor;
        h *= 1000003;
        h ^= this.orderType.hashCode();
        return h;
    }
}
