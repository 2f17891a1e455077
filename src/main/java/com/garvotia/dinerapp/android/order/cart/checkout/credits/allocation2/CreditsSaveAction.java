/*
 * Writes the credits edited on screen back into the allocations cache. When its Completable is
 * subscribed, each presentation model becomes its data model, with a non-blank typed expense code
 * set on a rebuilt copy, and the resulting list, in input order, is cached through the repository.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditsSaveAction implements ParamCompletableUseCase<List<SplitAllocatedDinerPresentationModel>> {

    private final AllocationsRepository creditsRepository;

    CreditsSaveAction(AllocationsRepository creditsRepository) {
        this.creditsRepository = creditsRepository;
    }

    @Override
    public io.reactivex.Completable execute(List<SplitAllocatedDinerPresentationModel> credits) {
        // Nothing is converted or cached until subscription; an exception from the cache write
        // fails the Completable.
        return io.reactivex.Completable.fromAction(() -> saveCreditModels(credits));
    }

    private void saveCreditModels(List<SplitAllocatedDinerPresentationModel> credits) throws Exception {
        List<AllocatedDinerCredit> allocatedDinerCredits = new ArrayList<>();

        for (SplitAllocatedDinerPresentationModel model : credits) {
            String expenseCode = model.getExpenseCode();
            if (!StringUtils.isBlank(expenseCode)) {
                allocatedDinerCredits.add(model.getDataModel().toBuilder().setExpenseCode(expenseCode).build());
            } else {
                allocatedDinerCredits.add(model.getDataModel());
            }
        }

        // The whole list goes in one call, so an empty input passes an empty list to cacheItems.
        creditsRepository.cacheItems(allocatedDinerCredits);
    }

}
