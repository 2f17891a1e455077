/*
 * Applies the comments and predefined reason from an ExpenseReportModel to every allocation cached
 * in AllocationsRepository, then writes the updated copies back. The work runs only when the
 * returned Completable is subscribed, and any error is swallowed, so callers always see
 * completion.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.dto.ExpenseReportModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ExpenseReportUpdater implements ParamCompletableUseCase<ExpenseReportModel> {

    private final AllocationsRepository repository;

    ExpenseReportUpdater(AllocationsRepository repository) {
        this.repository = repository;
    }

    @Override
    public io.reactivex.Completable execute(ExpenseReportModel expenseReportModel) {
        // onErrorComplete turns any failure into normal completion. Because the cache is written
        // only at the end, a failure before that point leaves the old items in place.
        return io.reactivex.Completable.fromAction(() -> updateAllocations(expenseReportModel)).onErrorComplete();
    }

    private void updateAllocations(ExpenseReportModel expenseReportModel) throws Exception {
        List<AllocatedDinerCredit> allocations = repository.getCachedItems();

        List<AllocatedDinerCredit> updatedAllocations = new ArrayList<>();

        for(AllocatedDinerCredit allocation: allocations) {
            AllocatedDinerCredit.AllocatedDinerCreditBuilder updatedAllocation = allocation.toBuilder();

            // A blank field leaves the existing value unchanged rather than clearing it, so a
            // report carrying only comments keeps each allocation's reason.
            if (StringUtils.isNotBlank(expenseReportModel.expenseComments)) {
                updatedAllocation.setExpenseComments(expenseReportModel.expenseComments);
            }

            if (StringUtils.isNotBlank(expenseReportModel.predefinedReasonInternalName)) {
                updatedAllocation.setPredefinedExpenseReason(expenseReportModel.predefinedReasonInternalName);
            }

            updatedAllocations.add(updatedAllocation.build());
        }

        // The whole list is replaced in one call; an empty cache writes back an empty list.
        repository.cacheItems(updatedAllocations);

    }
}
