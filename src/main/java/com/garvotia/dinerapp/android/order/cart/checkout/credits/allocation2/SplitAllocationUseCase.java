/*
 * Adds a diner picked from search to a credit split and returns the refreshed list of allocated
 * diners for display. execute first submits the new diner to AllocationsRepository and appends the
 * returned credit after the diners already allocated. It then asks CreditLimitCalculator for a
 * limit from the cart total and cart limit, and has the repository refresh all allocations with
 * that limit. Finally it maps the outcome to presentation models through CreditItemMapper. Each
 * step runs only after the previous one succeeds, and an error at any step ends the chain.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CartInfo;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SplitAllocationUseCase
        implements ParamSingleUseCase<SplitAllocationUseCase.SplitAllocationRequest, List<SplitAllocatedDinerPresentationModel>> {

    private final AllocationsRepository repository;
    private final CreditItemMapper dataMapper;
    private final CreditLimitCalculator allocator;

    SplitAllocationUseCase(AllocationsRepository repository, CreditItemMapper dataMapper, CreditLimitCalculator allocator) {
        this.repository = repository;
        this.dataMapper = dataMapper;
        this.allocator = allocator;
    }

    @Override
    public io.reactivex.Single<List<SplitAllocatedDinerPresentationModel>> execute(final SplitAllocationRequest param) {
        // submitAllocation is invoked as soon as execute is called, taking the id, name and email
        // from the selected row. The map and flatMap steps run only once its Single emits a
        // credit.
        return repository.submitAllocation(param.getDinerResult().getDinerId(),
                param.getDinerResult().getName(),
                param.getDinerResult().getEmail(),
                param.getSplitContext())
                             .map(credit -> allocationsWith(param, credit))
                             .map(updatedAllocations -> refresh(param, updatedAllocations))
                             .flatMap(refreshed -> toSource(refreshed))
                             .map(dataMapper::toPresentationModels);
    }

    /**
     * Order matters: existing diners come first, in their current order, and the newly submitted
     * credit is last.
     */
    private List<AllocatedDinerCredit> allocationsWith(SplitAllocationRequest param, AllocatedDinerCredit credit) throws Exception {
        return appendCredit(credit, toCredits(param.getCurrentlyAllocatedDiners()));
    }

    private io.reactivex.Single<List<AllocatedDinerCredit>> refresh(SplitAllocationRequest request, List<AllocatedDinerCredit> updatedAllocations) throws Exception {
        return repository.refreshAllocations(sumAvailable(request, updatedAllocations), updatedAllocations);
    }

    /**
     * Reads the total and the limit from the split context's cart info and passes them, with the
     * full list including the new credit, to calculateLimit. The int it returns becomes the first
     * argument of refreshAllocations.
     */
    private int sumAvailable(final SplitAllocationRequest request, final List<AllocatedDinerCredit> updatedAllocations) {
        final CartInfo cartInfo = request.getSplitContext().splitSetupParams().cartInfo();
        final int foodTotal = cartInfo.getTotal();
        final int maxLimit = cartInfo.getLimit();

        return allocator.calculateLimit(foodTotal, maxLimit, updatedAllocations);
    }

    private List<AllocatedDinerCredit> appendCredit(AllocatedDinerCredit credit, List<AllocatedDinerCredit> credits) {
        // Copying into a fresh list leaves the caller's list unchanged when the new credit is
        // added.
        List<AllocatedDinerCredit> allocatedDinerCredits = new ArrayList<>(credits);
        allocatedDinerCredits.add(credit);
        return allocatedDinerCredits;
    }

    private List<AllocatedDinerCredit> toCredits(final List<SplitAllocatedDinerPresentationModel> currentAllocations) {
        final List<AllocatedDinerCredit> credits = new ArrayList<>(currentAllocations.size());

        for (SplitAllocatedDinerPresentationModel diner : currentAllocations) {
            final String expenseCode = diner.getExpenseCode();
            // A non-blank expense code on the diner overrides the one in its data model through a
            // rebuilt copy. A blank one keeps the data model as is, so this method never clears an
            // expense code.
            if (!StringUtils.isBlank(expenseCode)) {
                credits.add(diner.getDataModel().toBuilder().setExpenseCode(expenseCode).build());
            } else {
                credits.add(diner.getDataModel());
            }
        }

        return credits;
    }

    // The refresh yields a nested single; it is flattened by returning it as its own source.
    private static <T> io.reactivex.SingleSource<T> toSource(io.reactivex.Single<T> single) throws Exception {
        return single;
    }

    /**
     * Request type taken by execute. of builds a DinerResultParams, which rejects null arguments
     * and compares by value.
     */
    public static abstract class SplitAllocationRequest {

        public static SplitAllocationRequest of(CreditRowModel data, CreditSplitContext creditSplitContext,
                                                List<SplitAllocatedDinerPresentationModel> currentAllocatedDiners) {
            return new DinerResultParams(data, creditSplitContext, currentAllocatedDiners);
        }

        public abstract CreditRowModel getDinerResult();

        public abstract CreditSplitContext getSplitContext();

        public abstract List<SplitAllocatedDinerPresentationModel> getCurrentlyAllocatedDiners();

    }
}
