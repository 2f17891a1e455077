/*
 * Pairs a long count, exposed as getDelayMillis, with a required Runnable exposed as getAction,
 * plus matching equals, hashCode and toString.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem.TimedAction;

final class ViewAllRowImpl extends TimedAction {
    private final long count;
    private final Runnable onClick;

    ViewAllRowImpl(long count, Runnable onClick) {
        this.count = count;
        if (onClick == null) {
            throw new NullPointerException("Null onClick");
        } else {
            this.onClick = onClick;
        }
    }

    @Override
    public long getDelayMillis() {
        return this.count;
    }

    @Override
    public Runnable getAction() {
        return this.onClick;
    }

    @Override
    public String toString() {
        return "ViewAll{count=" + this.count + ", onClick=" + this.onClick + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof TimedAction)) {
            return false;
        } else {
            TimedAction that = (TimedAction) o;
            // Compares through the TimedAction getters, so other implementations with the same
            // count and an equal Runnable match.
            return this.count == that.getDelayMillis() && this.onClick.equals(that.getAction());
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit count into an int the way Long.hashCode does: a count of 5 has zero
        // high bits and contributes 5.
        h ^= (int) (this.count >>> 32 ^ this.count);
        h *= 1000003;
        h ^= this.onClick.hashCode();
        return h;
    }
}
