/*
 * Value type pairing an optional amount with an optional TipPaymentType. getCoupon returns the
 * stored type. equals and hashCode compare and mix amount, then type, treating null as equal to
 * null and hashing it as 0.
 */
package com.garvotia.checkout.model2;

import com.garvotia.checkout.model.TipPaymentType;

abstract class TipBase extends CouponSummary {
    private final Integer amount;
    private final TipPaymentType type;

    TipBase(
            Integer amount,
            TipPaymentType type) {
        this.amount = amount;
        this.type = type;
    }

    @Override
    public Integer getAmount() {
        return amount;
    }

    @Override
    public TipPaymentType getCoupon() {
        return type;
    }

    @Override
    public String toString() {
        return "TipResponseModel{"
                + "amount=" + amount + ", "
                + "type=" + type
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CouponSummary) {
            CouponSummary that = (CouponSummary) o;
            return ((this.amount == null) ? (that.getAmount() == null) : this.amount.equals(that.getAmount()))
                    && ((this.type == null) ? (that.getCoupon() == null) : this.type.equals(that.getCoupon()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With both fields null, h ends as 1000003 squared, which wraps in int arithmetic to
        // -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (amount == null) ? 0 : this.amount.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        return h;
    }
}
