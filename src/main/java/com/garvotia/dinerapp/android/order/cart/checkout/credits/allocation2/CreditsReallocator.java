/*
 * Redistributes the cart amount across the remaining credits after one credit is taken out of the
 * split. It turns the target and the list of presentation models back into data models, applying
 * any expense code typed into a model, removes the target from the list, sums the others'
 * available amounts capped at the cart total, and asks the repository to refresh allocations with
 * that amount before mapping the result back to presentation models.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditsReallocator
    implements ParamSingleUseCase<CreditsReallocator.ReallocateParams, List<SplitAllocatedDinerPresentationModel>>
{

    private final AllocationsRepository creditsRepository;
    private final CreditItemMapper allocator;

    CreditsReallocator(AllocationsRepository creditsRepository, CreditItemMapper allocator) {
        this.creditsRepository = creditsRepository;
        this.allocator = allocator;
    }

    @Override
    public io.reactivex.Single<List<SplitAllocatedDinerPresentationModel>> execute(ReallocateParams params) {
        // defer runs the conversion and the sum on each subscription; the repository's Single then
        // supplies the result or its error.
        return io.reactivex.Single.defer(() -> reallocateCredits(params));
    }

    private io.reactivex.SingleSource reallocateCredits(ReallocateParams params) throws Exception {
        AllocatedDinerCredit targetCredit = resolveCredit(params.getTargetCredit());
        List<AllocatedDinerCredit> credits = resolveCredits(params.getCredits());
        // List.remove drops the first element equal to the target and leaves the list unchanged
        // when none is equal; both sides go through the same expense-code rule, so they are
        // compared with the same code applied.
        credits.remove(targetCredit);
        int maxAvailable = params.getAllocation().splitSetupParams().cartInfo().getTotal();
        int creditAmount = sumAvailable(maxAvailable, credits);
        return creditsRepository.refreshAllocations(creditAmount, credits).map(allocator::toPresentationModels);
    }

    private AllocatedDinerCredit resolveCredit(SplitAllocatedDinerPresentationModel model) {
        String expenseCode = model.getExpenseCode();
        // A typed, non-blank expense code overrides the one on the data model through a rebuilt
        // copy; a blank one keeps the data model unchanged.
        if (!StringUtils.isBlank(expenseCode)) {
            return model.getDataModel().toBuilder().setExpenseCode(expenseCode).build();
        }

        return model.getDataModel();
    }

    private List<AllocatedDinerCredit> resolveCredits(List<SplitAllocatedDinerPresentationModel> credits) {
        List<AllocatedDinerCredit> allocatedDinerCredits = new ArrayList<>(credits.size());

        for (SplitAllocatedDinerPresentationModel model : credits) {
            String expenseCode = model.getExpenseCode();
            if (!StringUtils.isBlank(expenseCode)) {
                allocatedDinerCredits.add(model.getDataModel().toBuilder().setExpenseCode(expenseCode).build());
            } else {
                allocatedDinerCredits.add(model.getDataModel());
            }
        }

        return allocatedDinerCredits;
    }

    private int sumAvailable(int maxAvailable, List<AllocatedDinerCredit> credits) {
        int totalSpend = 0;
        for(AllocatedDinerCredit credit : credits) {
            totalSpend += credit.getAmountAvailable();
        }

        // For a cart total of 3000 and remaining credits with 1000 and 2500 available, the sum
        // 3500 is capped to 3000; an empty list gives 0.
        return Math.min(maxAvailable, totalSpend);
    }

    public static abstract class ReallocateParams {
        public static ReallocateParams of(SplitAllocatedDinerPresentationModel targetCredit, CreditSplitContext allocation, List<SplitAllocatedDinerPresentationModel> credits) {
            return new DinerParams(targetCredit, allocation, credits);
        }

        public abstract SplitAllocatedDinerPresentationModel getTargetCredit();
        public abstract CreditSplitContext getAllocation();
        public abstract List<SplitAllocatedDinerPresentationModel> getCredits();
    }
}
