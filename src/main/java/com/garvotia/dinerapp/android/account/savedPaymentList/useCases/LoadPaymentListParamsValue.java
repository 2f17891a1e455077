/*
 * Immutable value that holds the options for loading the payment list: whether items are
 * selectable, an optional payment-type filter and the id of the currently selected payment.
 * LoadPaymentListParams.create builds it, and LoadPaymentListUseCase.execute unpacks it field by
 * field. Equality and hashing go by value.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.useCases;

import com.garvotia.dinerapp.android.account.savedPaymentList.useCases.LoadPaymentListUseCase.LoadPaymentListParams;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;

final class LoadPaymentListParamsValue extends LoadPaymentListUseCase.LoadPaymentListParams {
    private final boolean selectable;
    private final GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter;
    private final String selectedId;

    LoadPaymentListParamsValue(
            boolean selectable,
            GHSICartPaymentDataModel.PaymentTypes paymentTypeFilter,
            String selectedId) {
        this.selectable = selectable;
        // The filter may be null. In LoadPaymentListUseCase a null filter means no filtering, so
        // every payment kind is loaded.
        this.paymentTypeFilter = paymentTypeFilter;
        // Only selectedId is required. A null id throws NullPointerException here rather than
        // later, in the mapper's equals comparisons.
        if (selectedId == null) {
            throw new NullPointerException("Null selectedId");
        }
        this.selectedId = selectedId;
    }

    @Override
    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public GHSICartPaymentDataModel.PaymentTypes getPaymentTypeFilter() {
        return paymentTypeFilter;
    }

    @Override
    public String getSelectedId() {
        return selectedId;
    }

    @Override
    public String toString() {
        return "Param{"
                + "paymentsSelectable=" + selectable
                + ", paymentTypeFilter=" + paymentTypeFilter
                + ", selectedId=" + selectedId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LoadPaymentListParams) {
            LoadPaymentListParams that = (LoadPaymentListParams) o;
            // The filter is compared in a null-safe way, so two params with no filter are still
            // equal.
            return (this.selectable == that.isSelectable())
                    && ((this.paymentTypeFilter == null)
                    ? (that.getPaymentTypeFilter() == null)
                    : this.paymentTypeFilter.equals(that.getPaymentTypeFilter()))
                    && (this.selectedId.equals(that.getSelectedId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // filter adds 0.
        h$ ^= selectable ? 1231 : 1237;
        h$ *= 1000003;
        h$ ^= (paymentTypeFilter == null) ? 0 : paymentTypeFilter.hashCode();
        h$ *= 1000003;
        h$ ^= selectedId.hashCode();
        return h$;
    }
}
