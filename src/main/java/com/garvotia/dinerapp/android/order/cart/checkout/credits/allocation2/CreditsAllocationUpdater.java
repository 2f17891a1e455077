/*
 * Recomputes how a cart's amount is split across the cached allocated credits and returns the
 * event instance to use. When subscribed, it reads the cart and cached credits; with a cart and
 * more than one credit, it asks the limit calculator for a limit from the amount due, the
 * line-of-credit total and the credits, refreshes allocations with that limit and caches the
 * result. It then returns the given instance, or, when none was given, the event matching the
 * current user's credit.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.CoworkerEventService;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import java.util.List;
import java.util.concurrent.Callable;

public class CreditsAllocationUpdater implements ParamSingleUseCase<IEventInstance, IEventInstance> {

    private final AllocationsRepository creditsRepository;
    private final CartDataStore cartData;
    private final CreditLimitCalculator allocator;
    private final CoworkerEventService instanceRepository;

    CreditsAllocationUpdater(
            AllocationsRepository creditsRepository,
            CartDataStore cartData,
            CreditLimitCalculator allocator,
            CoworkerEventService instanceRepository)
    {
        this.creditsRepository = creditsRepository;
        this.cartData = cartData;
        this.allocator = allocator;
        this.instanceRepository = instanceRepository;
    }

    @Override
    public io.reactivex.Single<IEventInstance> execute(IEventInstance instance) {
        return io.reactivex.Single.fromCallable((Callable<IEventInstance>) () -> applyAllocations(instance));
    }

    private IEventInstance applyAllocations(IEventInstance instance) throws Exception {
        GHSICartDataModel cart = cartData.getCart();
        List<AllocatedDinerCredit> credits = creditsRepository.getCachedItems();

        // With zero or one cached credit there is nothing to split, and the cache is left as it
        // was.
        if (cart != null && credits.size() > 1) {
            int creditLimit = allocator.calculateLimit(cart.getAmountDueCents(), cart.getLineOfCreditTotal(), credits);
            // blockingGet waits for the refreshed list, so the cache is written before this method
            // returns; a refresh error propagates and fails the Single.
            List<AllocatedDinerCredit> allocatedCredits = creditsRepository.refreshAllocations(creditLimit, credits).blockingGet();
            creditsRepository.cacheItems(allocatedCredits);
        }

        if (instance != null) {
            return instance;
        }

        // The list searched here is the one read before the refresh, not the freshly cached one.
        return findMatchingInstance(credits);
    }

    private IEventInstance findMatchingInstance(List<AllocatedDinerCredit> credits) {
        // Events are fetched only on this path; the first current-user credit whose event id
        // equals an event's id decides the result, and with no match the method returns null.
        List<IEventInstance> instances = instanceRepository.getEvents().blockingGet();
        for(AllocatedDinerCredit item : credits) {
            if (item.isCurrentUser()) {
                for(IEventInstance eventInstance : instances) {
                    if (item.getEventId().equals(eventInstance.getId())) {
                        return eventInstance;
                    }
                }
            }
        }

        return null;
    }
}
