/*
 * Immutable single payment holding an id, a PaymentType and an Integer amount, returned through
 * ChargeItem's name(), price() and quantity() respectively. equals and hashCode use those same
 * pairings.
 */
package com.garvotia.json.adapters;

import com.garvotia.payment.PaymentType;

abstract class OrderPaymentResponseModel extends ChargeItem {
    private final String paymentId;
    private final PaymentType paymentType;
    private final Integer amount;

    /**
     * No argument is checked, so any of the three may be null.
     */
    OrderPaymentResponseModel(String paymentId, PaymentType paymentType, Integer amount) {
        this.paymentId = paymentId;
        this.paymentType = paymentType;
        this.amount = amount;
    }

    @Override
    public String name() {
        return paymentId;
    }

    /**
     * Returns the payment type, not a money value; the amount comes from quantity().
     */
    @Override
    public PaymentType price() {
        return paymentType;
    }

    @Override
    public Integer quantity() {
        return amount;
    }

    @Override
    public String toString() {
        return "OrderPaymentResponseModel{"
                + "id=" + paymentId + ", "
                + "type=" + paymentType + ", "
                + "amount=" + amount
                + "}";
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Any ChargeItem can match, compared accessor by accessor. A null payment type matches
        // only a null price().
        if (object instanceof ChargeItem) {
            ChargeItem that = (ChargeItem) object;
            return ((this.paymentId == null) ? (that.name() == null) : this.paymentId.equals(that.name()))
                    && ((this.paymentType == null) ? (that.price() == null) : this.paymentType.equals(that.price()))
                    && ((this.amount == null) ? (that.quantity() == null) : this.amount.equals(that.quantity()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seeded with 1000003 and mixed one field at a time, in the same order that equals
        // compares them.
        int h = 1000003;
        h ^= (this.paymentId == null) ? 0 : this.paymentId.hashCode();
        h *= 1000003;
        h ^= (this.paymentType == null) ? 0 : this.paymentType.hashCode();
        h *= 1000003;
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        return h;
    }
}
