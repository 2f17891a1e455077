/*
 * Produces the state shown for credit allocation: the diner names of the cached allocated credits
 * and a flag saying whether allocations are enabled for the given event. The work runs inside a
 * Single when subscribed, and any failure while building it is replaced by an empty name list with
 * the flag off.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsEligibility;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class CreditsAllocationLoader implements ParamSingleUseCase<IEventInstance, CreditsAllocationLoader.AllocationState> {

    private final AllocationsEligibility allocationConfig;
    private final AllocationsRepository creditsRepository;

    CreditsAllocationLoader(AllocationsEligibility allocationConfig, AllocationsRepository creditsRepository) {
        this.allocationConfig = allocationConfig;
        this.creditsRepository = creditsRepository;
    }

    @Override
    public io.reactivex.Single<AllocationState> execute(IEventInstance eventInstance) {
        return io.reactivex.Single.fromCallable((Callable<AllocationState>) () -> buildAllocationState(eventInstance))
                .onErrorReturnItem(AllocationState.of(Collections.emptyList(), false));
    }

    private AllocationState buildAllocationState(IEventInstance eventInstance) throws Exception {
        List<AllocatedDinerCredit> cachedCredits = creditsRepository.getCachedItems();

        List<String> creditIds = new ArrayList<>(cachedCredits.size());
        for (AllocatedDinerCredit credit : cachedCredits) {
            // The list named creditIds is filled with each credit's diner name in cache order, so
            // two cached credits give a two-item list of their names.
            creditIds.add(credit.getDinerName());
        }

        // A null event yields false without consulting the eligibility check; otherwise the
        // event's own flag is passed to it and its answer is used.
        return AllocationState.of(creditIds, eventInstance != null && allocationConfig.isAllocationsEnabled(eventInstance.isAllocationsEnabled()));
    }

    public static abstract class AllocationState {
        public static AllocationState of(List<String> creditIds, boolean showDtcPaymentInfo) {
            return new AllocatedDinerNamesResult(creditIds, showDtcPaymentInfo);
        }

        public abstract List<String> getCreditIds();
        public abstract boolean isAllocationsEnabled();
    }
}
