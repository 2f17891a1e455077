/*
 * Holds a service fee and a small-order fee, which are objects of types OrderFees2 and
 * MinimumOrder. It returns them through the OrderFees getters. Both values may be null and are set
 * once by the constructor. hashCode combines the two values in the same order that equals compares
 * them.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class OrderTypeSettingsResponseModel extends OrderFees {

    /**
     * Equality and hashing for these two fields depend entirely on how OrderFees2 and MinimumOrder
     * define equals and hashCode.
     */
    private final OrderFees2 serviceFee;
    private final MinimumOrder smallOrderFee;

    /**
     * Neither argument is checked, so an instance with both fees null is allowed.
     */
    OrderTypeSettingsResponseModel(OrderFees2 serviceFee, MinimumOrder smallOrderFee) {
        this.serviceFee = serviceFee;
        this.smallOrderFee = smallOrderFee;
    }

    @Override
    @SerializedName(value = "service_fee")
    public OrderFees2 getServiceFee() {
        return serviceFee;
    }

    @Override
    @SerializedName(value = "small_order_fee")
    public MinimumOrder getSmallOrderFee() {
        return smallOrderFee;
    }

    @Override
    public String toString() {
        return "OrderTypeSettingsResponseModel{" +
            "serviceFee=" + serviceFee + ", " +
            "smallOrderFee=" + smallOrderFee +
            "}";
    }

    /**
     * Accepts any OrderFees and compares through its getters. The result depends on how OrderFees2
     * and MinimumOrder define equals. Null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OrderFees) {
            OrderFees that = (OrderFees) o;
            return ((this.serviceFee == null) ? (that.getServiceFee() == null) : this.serviceFee.equals(that.getServiceFee()))
                && ((this.smallOrderFee == null) ? (that.getSmallOrderFee() == null) : this.smallOrderFee.equals(that.getSmallOrderFee()));
        }
        return false;
    }

    /**
     * When both fees are null, each step XORs in 0, so the hash is 1000003 times 1000003, wrapped
     * to int.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (serviceFee == null) ? 0 : serviceFee.hashCode();
        h$ *= 1000003;
        h$ ^= (smallOrderFee == null) ? 0 : smallOrderFee.hashCode();
        return h$;
    }

}
