/*
 * Immutable value holder that pairs a required tip amount with a required TipPaymentType, exposed
 * through CartQuantity's getQuantity and getItem. equals accepts any CartQuantity, and hashCode
 * mixes the same two values.
 */
package com.garvotia.api.request;

import com.garvotia.checkout.model.TipPaymentType;

abstract class TipRequestValue extends CartQuantity {
    // package-private
    TipRequestValue(
            Integer amount,
            TipPaymentType type) {
        // Both values are rejected when null, so equals and hashCode can use them without guards.
        if (amount == null) {
            throw new NullPointerException("Null amount");
        }
        this.amount = amount;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    private final Integer amount;
    private final TipPaymentType type;

    @Override
    public Integer getQuantity() {
        return amount;
    }

    @Override
    public TipPaymentType getItem() {
        return type;
    }

    @Override
    public String toString() {
        return "TipRequest{"
                + "amount=" + amount + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CartQuantity) {
            CartQuantity that = (CartQuantity) o;
            // Integer.equals compares values, so an amount of 500 equals any other boxed 500,
            // whatever the instance.
            return (this.amount.equals(that.getQuantity()))
                    && (this.type.equals(that.getItem()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.amount.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        return h;
    }

}
