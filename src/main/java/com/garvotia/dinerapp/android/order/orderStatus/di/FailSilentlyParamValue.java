/*
 * Immutable request value that holds a flag and a required past order, and exposes them through
 * the OrderStatusRequest getters; construction rejects a null past order, and equality and hashing
 * cover both fields.
 */
package com.garvotia.dinerapp.android.order.orderStatus.di;

import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;

final class FailSilentlyParamValue extends OrderStatusUseCase.OrderStatusRequest {
    private final boolean failSilently;
    private final GHSIPastOrderDataModel pastOrder;

    FailSilentlyParamValue(
        boolean failSilently,
        GHSIPastOrderDataModel pastOrder) {
        this.failSilently = failSilently;
        // Null is refused here, so equals and hashCode can dereference pastOrder without checks.
        if (pastOrder == null) {
            throw new NullPointerException("Null pastOrder");
        }
        this.pastOrder = pastOrder;
    }

    @Override
    public boolean isForceRefresh() {
        return failSilently;
    }

    @Override
    public GHSIPastOrderDataModel getPastOrder() {
        return pastOrder;
    }

    @Override
    public String toString() {
        return "Param{"
            + "failSilently=" + failSilently + ", "
            + "pastOrder=" + pastOrder
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderStatusUseCase.OrderStatusRequest) {
            OrderStatusUseCase.OrderStatusRequest that = (OrderStatusUseCase.OrderStatusRequest) o;
            // Compares through the getters, so any OrderStatusRequest with the same flag and an
            // equal past order counts as equal, not just this class.
            return (this.failSilently == that.isForceRefresh())
                && (this.pastOrder.equals(that.getPastOrder()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        h$ ^= failSilently ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= this.pastOrder.hashCode();
        return h$;
    }

}
