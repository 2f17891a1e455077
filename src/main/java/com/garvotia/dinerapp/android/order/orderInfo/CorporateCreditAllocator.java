/*
 * Turns a cart's applied payments into allocation rows for the order summary. A payment is kept
 * only if it is a corporate line of credit and carries metadata; its diner name and expense code
 * are copied over. Blank expense codes get GONE visibility and others VISIBLE, and the amount in
 * cents is converted with centsToDollars. Rows follow the order of the applied payments, and the
 * result is an empty list when no payment qualifies.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentMetaDataModel;
import com.garvotia.dinerapp.android.order.orderInfo.viewState.AllocationDetailViewState;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CorporateCreditAllocator {

    /**
     * Package-private, so instances come from CorporateCreditAllocatorFactory or from code in this
     * package.
     */
    CorporateCreditAllocator() {}

    public List<AllocationDetailViewState> getCreditAllocations(final GHSICartDataModel cartDataModel) {
        final List<GHSICartPaymentDataModel> appliedPayments = cartDataModel.getAppliedPayments(true);

        final List<AllocationDetailViewState> allocationDetailViewStates = new ArrayList<>();

        // Allocations are encoded onto payments, so we iterate over payments and extract
        // useful information
        for (GHSICartPaymentDataModel ghsicartPaymentDataModel : appliedPayments) {
            // Calling equals on the constant means a payment with a null type is simply skipped.
            if (!GHSICartPaymentDataModel.PaymentTypes.CORPORATE_LINE_OF_CREDIT.equals(ghsicartPaymentDataModel.getType())) {
                // skip payments that are not corporate line of credit
                continue;
            }

            final GHSICartPaymentMetaDataModel metaData = ghsicartPaymentDataModel.getMetaData();

            if (metaData == null) {
                // skip payment if there's no metadata
                continue;
            }

            final String dinerName = metaData.getDinerName();
            final String expenseCode = metaData.getExpenseCode();
            // Visibility is settled here, so AllocationLineView applies it directly without
            // checking the text.
            final int expenseCodeVisibility = StringUtils.isBlank(metaData.getExpenseCode()) ? View.GONE : View.VISIBLE;
            // A null amount still produces a row, showing zero.
            final int paymentAmount = ghsicartPaymentDataModel.getAmount() != null ? ghsicartPaymentDataModel.getAmount() : 0;
            allocationDetailViewStates.add(AllocationDetailViewState.create(dinerName, expenseCode, expenseCodeVisibility, CurrencyUtils.centsToDollars(paymentAmount)));
        }

        return allocationDetailViewStates;
    }
}
