/*
 * Immutable value that holds the payment id and type for a select request.
 * SelectPaymentParams.create builds it and SelectPaymentUseCase.execute reads it. Unlike the
 * delete params, both fields may be null, and equality and hashing go by value and handle nulls.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.SelectPaymentUseCase.SelectPaymentParams;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

final class SelectPaymentParamsValue extends SelectPaymentUseCase.SelectPaymentParams {
    private final String paymentId;
    private final GHSICartPaymentDataModel.PaymentTypes paymentType;

    SelectPaymentParamsValue(String paymentId, GHSICartPaymentDataModel.PaymentTypes paymentType) {
        // There are no null checks. A null type makes SelectPaymentUseCase complete without doing
        // anything, and a null id is passed on to the model setter.
        this.paymentId = paymentId;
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
                + ", paymentTypes=" + paymentType
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SelectPaymentParams) {
            SelectPaymentParams that = (SelectPaymentParams) o;
            // Two nulls count as equal on each field, so params created with (null, null) equal
            // each other.
            return ((this.paymentId == null)
                    ? (that.getPaymentId() == null)
                    : this.paymentId.equals(that.getPaymentId()))
                    && ((this.paymentType == null)
                    ? (that.getPaymentType() == null)
                    : this.paymentType.equals(that.getPaymentType()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // A null field adds 0 to the hash, which matches the null-safe equals.
        h$ ^= (paymentId == null) ? 0 : paymentId.hashCode();
        h$ *= 1000003;
        h$ ^= (paymentType == null) ? 0 : paymentType.hashCode();
        return h$;
    }
}
