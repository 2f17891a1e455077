/*
 * Immutable value object bundling the two action listeners, the order id and the editable and
 * reorderable flags for one past order. AutoValue generates AutoValue_PastOrderDetails with the
 * fields, equals, hashCode and toString, and rejects null for the reference properties; create
 * passes its arguments straight through in declaration order.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderActionListener;

@AutoValue
public abstract class PastOrderDetails {
    public abstract OrderActionsListener getAccount();
    public abstract PastOrderActionListener getOrder();
    public abstract String getOrderId();
    public abstract boolean isEditable();
    public abstract boolean isReorderable();

    public static PastOrderDetails create(OrderActionsListener account, PastOrderActionListener order, String orderId, boolean editable, boolean reorderable) {
        return new AutoValue_PastOrderDetails(account, order, orderId, editable, reorderable);
    }
}
