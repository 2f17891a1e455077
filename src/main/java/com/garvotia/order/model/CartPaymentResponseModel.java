/*
 * Holds one payment record as three final fields, read through PaymentRecord accessors. Unlike the
 * other models here, no field is required, so every comparison in equals and every step in
 * hashCode checks for null first.
 */
package com.garvotia.order.model;

import com.google.gson.annotations.SerializedName;

abstract class CartPaymentResponseModel extends PaymentRecord {
    /**
     * Backs getType; toString prints it as "id".
     */
    private final String id;
    private final String paymentId;
    private final Integer amount;

    CartPaymentResponseModel(
            String id,
            String paymentId,
            Integer amount) {
        this.id = id;
        this.paymentId = paymentId;
        this.amount = amount;
    }

    /**
     * Returns the value passed as the id argument.
     */
    @Override
    public String getType() {
        return id;
    }

    @SerializedName("payment_id")
    @Override
    public String getPaymentId() {
        return paymentId;
    }

    @Override
    public Integer getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "CartPaymentResponseModel{"
                + "id=" + id + ", "
                + "paymentId=" + paymentId + ", "
                + "amount=" + amount
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any PaymentRecord with equal type, paymentId and amount matches, and two null values
        // count as equal.
        if (o instanceof PaymentRecord) {
            PaymentRecord that = (PaymentRecord) o;
            return ((this.id == null) ? (that.getType() == null) : this.id.equals(that.getType()))
                    && ((this.paymentId == null) ? (that.getPaymentId() == null) : this.paymentId.equals(that.getPaymentId()))
                    && ((this.amount == null) ? (that.getAmount() == null) : this.amount.equals(that.getAmount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // If all three fields are null, each XOR adds 0, so the result is 1000003 multiplied by
        // itself three times with int wraparound.
        int h = 1;
        h *= 1000003;
        h ^= (this.id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (this.paymentId == null) ? 0 : this.paymentId.hashCode();
        h *= 1000003;
        h ^= (this.amount == null) ? 0 : this.amount.hashCode();
        return h;
    }
}
