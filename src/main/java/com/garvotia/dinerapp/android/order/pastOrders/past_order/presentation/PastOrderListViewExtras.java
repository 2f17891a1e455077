/*
 * Holds the five values that set up a past-order list: two callback listeners, the order id to
 * focus, and two deep-link flags. Each value is fixed at construction and read back through the
 * getters that PastOrderDetails declares, so callers only need the abstract type. Equality and
 * hashing cover all five values.
 */
package com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation;

import com.garvotia.dinerapp.android.account.utils.listeners.OrderActionsListener;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderActionListener;

final class PastOrderListViewExtras extends PastOrderDetails {

    private final OrderActionsListener pastOrdersBaseClickListener;
    private final PastOrderActionListener processDeepLinkListener;
    private final String pastOrderId;
    private final boolean openRateReview;
    private final boolean expressReorder;

    /**
     * Rejects a null for each of the three reference arguments with a NullPointerException that
     * names it. Because of this, equals, hashCode and toString can dereference those fields
     * without checking them.
     */
    PastOrderListViewExtras(OrderActionsListener pastOrdersBaseClickListener, PastOrderActionListener processDeepLinkListener, String pastOrderId, boolean openRateReview, boolean expressReorder) {
        if (pastOrdersBaseClickListener == null) {
            throw new NullPointerException("Null pastOrdersBaseClickListener");
        }
        this.pastOrdersBaseClickListener = pastOrdersBaseClickListener;
        if (processDeepLinkListener == null) {
            throw new NullPointerException("Null processDeepLinkListener");
        }
        this.processDeepLinkListener = processDeepLinkListener;
        if (pastOrderId == null) {
            throw new NullPointerException("Null pastOrderId");
        }
        this.pastOrderId = pastOrderId;
        this.openRateReview = openRateReview;
        this.expressReorder = expressReorder;
    }

    @Override
    public OrderActionsListener getAccount() {
        return pastOrdersBaseClickListener;
    }

    @Override
    public PastOrderActionListener getOrder() {
        return this.processDeepLinkListener;
    }

    @Override
    public String getOrderId() {
        return this.pastOrderId;
    }

    @Override
    public boolean isEditable() {
        return this.openRateReview;
    }

    @Override
    public boolean isReorderable() {
        return this.expressReorder;
    }

    @Override
    public String toString() {
        return "PastOrderListViewExtras{" +
                "pastOrdersBaseClickListener=" + this.pastOrdersBaseClickListener +
                ", processDeepLinkListener=" + this.processDeepLinkListener +
                ", pastOrderId=" + this.pastOrderId +
                ", openRateReview=" + this.openRateReview +
                ", expressReorder=" + this.expressReorder +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any PastOrderDetails, not just this class, and compares through its getters, so
        // another implementation holding the same five values counts as equal.
        if (o instanceof PastOrderDetails) {
            PastOrderDetails that = (PastOrderDetails) o;
            return (this.pastOrdersBaseClickListener.equals(that.getAccount()))
                    && (this.processDeepLinkListener.equals(that.getOrder()))
                    && (this.pastOrderId.equals(that.getOrderId()))
                    && (this.openRateReview == that.isEditable())
                    && (this.expressReorder == that.isReorderable());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in, in the same order equals compares them: multiply by 1000003, then
        // XOR the field's hash. The multiply wraps on int overflow. Booleans add 1231 for true and
        // 1237 for false, as Boolean.hashCode does. After the first step h is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= this.pastOrdersBaseClickListener.hashCode();
        h *= 1000003;
        h ^= this.processDeepLinkListener.hashCode();
        h *= 1000003;
        h ^= this.pastOrderId.hashCode();
        h *= 1000003;
        h ^= this.openRateReview ? 1231 : 1237;
        h *= 1000003;
        h ^= this.expressReorder ? 1231 : 1237;
        return h;
    }
}
