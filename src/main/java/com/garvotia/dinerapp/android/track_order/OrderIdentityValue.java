/*
 * Value implementation of PastOrderLoader.PastOrderQuery that identifies an order by id and by
 * number; either may be null, and equals and hashCode treat two nulls in the same field as equal.
 */
package com.garvotia.dinerapp.android.track_order;

final class OrderIdentityValue extends PastOrderLoader.PastOrderQuery {
    private final String orderId;
    private final String orderNumber;

    OrderIdentityValue(
            String orderId,
            String orderNumber) {
        this.orderId = orderId;
        this.orderNumber = orderNumber;
    }

    @Override
    public String getOrderId() {
        return orderId;
    }

    @Override
    public String getOrderNumber() {
        return orderNumber;
    }

    @Override
    public String toString() {
        return "Param{"
                + "orderId=" + orderId + ", "
                + "orderNumber=" + orderNumber
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the PastOrderQuery getters, so any query implementation with the same
        // id and number is equal to this one.
        if (o instanceof PastOrderLoader.PastOrderQuery) {
            PastOrderLoader.PastOrderQuery that = (PastOrderLoader.PastOrderQuery) o;
            return (this.orderId == null ? that.getOrderId() == null : this.orderId.equals(that.getOrderId()))
                    && (this.orderNumber == null ? that.getOrderNumber() == null : this.orderNumber.equals(that.getOrderNumber()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // Null fields add 0: with both null the hash is 1 times 1000003, XOR 0, times 1000003
        // again, which wraps to -721379959.
        h$ ^= (orderId == null) ? 0 : this.orderId.hashCode();
        h$ *= 1000003;
        h$ ^= (orderNumber == null) ? 0 : this.orderNumber.hashCode();
        return h$;
    }
}
