/*
 * Immutable value that holds a payment id and type for a delete request.
 * DeletePaymentParams.create builds it and DeletePaymentUseCase.execute reads it. Both fields are
 * required, and equality and hashing go by value, so two params with the same id and type compare
 * equal.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.DeletePaymentUseCase.DeletePaymentParams;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

final class DeletePaymentParamsValue extends DeletePaymentUseCase.DeletePaymentParams {
    private final String paymentId;
    private final GHSICartPaymentDataModel.PaymentTypes paymentType;

    DeletePaymentParamsValue(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        // Nulls are rejected at construction, so the getters, equals and hashCode can dereference
        // both fields without checks. A null argument throws NullPointerException before the
        // object exists.
        if (paymentId == null) {
            throw new NullPointerException("Null paymentId");
        }
        this.paymentId = paymentId;
        if (paymentType == null) {
            throw new NullPointerException("Null paymentType");
        }
        this.paymentType = paymentType;
    }

    @Override
    String getPaymentId() {
        return paymentId;
    }

    @Override
    GHSICartPaymentDataModel.PaymentTypes getPaymentType() {
        return paymentType;
    }

    @Override
    public String toString() {
        return "Param{"
                + "paymentId=" + paymentId
                + ", paymentType=" + paymentType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any DeletePaymentParams subtype through its getters, not only this class.
        if (o instanceof DeletePaymentParams) {
            DeletePaymentParams that = (DeletePaymentParams) o;
            return (this.paymentId.equals(that.getPaymentId()))
                    && (this.paymentType.equals(that.getPaymentType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in each field by multiplying the running value by 1000003 and XOR-ing in the field
        // hash, so the order of the fields changes the result.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= paymentId.hashCode();
        h$ *= 1000003;
        h$ ^= paymentType.hashCode();
        return h$;
    }
}
