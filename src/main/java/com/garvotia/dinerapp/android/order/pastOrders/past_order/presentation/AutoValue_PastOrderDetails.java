/*
 * Holds the five values behind PastOrderDetails: two listener objects, an order id and two flags.
 * The constructor rejects a null for any of the three references, so equals, hashCode and toString
 * can use them without null checks. Two instances are equal when all five values match, with the
 * listeners compared through their own equals.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderActionListener;

/**
 * Value class for PastOrderDetails, in the form AutoValue generates: fields, accessors, equals, hashCode and toString.
 */
final class AutoValue_PastOrderDetails extends PastOrderDetails {
    private final OrderActionsListener account;
    private final PastOrderActionListener order;
    private final String orderId;
    private final boolean editable;
    private final boolean reorderable;

    /**
     * Checks run in field order, so when several references are null the exception names the first
     * of account, order and orderId; the two booleans need no check.
     */
    AutoValue_PastOrderDetails(OrderActionsListener account, PastOrderActionListener order, String orderId, boolean editable, boolean reorderable) {
        if (account == null) {
            throw new NullPointerException("Null account");
        }
        this.account = account;
        if (order == null) {
            throw new NullPointerException("Null order");
        }
        this.order = order;
        if (orderId == null) {
            throw new NullPointerException("Null orderId");
        }
        this.orderId = orderId;
        this.editable = editable;
        this.reorderable = reorderable;
    }

    @Override
    public OrderActionsListener getAccount() {
        return account;
    }

    @Override
    public PastOrderActionListener getOrder() {
        return order;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }

    @Override
    public boolean isReorderable() {
        return reorderable;
    }

    @Override
    public String toString() {
        return "PastOrderDetails{"
            + "account=" + account + ", "
            + "order=" + order + ", "
            + "orderId=" + orderId + ", "
            + "editable=" + editable + ", "
            + "reorderable=" + reorderable
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any PastOrderDetails through its getters, not only this class, so another
        // subclass holding equal values also counts as equal.
        if (o instanceof PastOrderDetails) {
            PastOrderDetails that = (PastOrderDetails) o;
            return this.account.equals(that.getAccount())
                && this.order.equals(that.getOrder())
                && this.orderId.equals(that.getOrderId())
                && this.editable == that.isEditable()
                && this.reorderable == that.isReorderable();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each value is folded in by multiplying by 1000003 and then XOR-ing, so field order
        // matters; the flags add 1231 for true and 1237 for false, as Boolean.hashCode does.
        int h = 1;
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= orderId.hashCode();
        h *= 1000003;
        h ^= editable ? 1231 : 1237;
        h *= 1000003;
        h ^= reorderable ? 1231 : 1237;
        return h;
    }
}
