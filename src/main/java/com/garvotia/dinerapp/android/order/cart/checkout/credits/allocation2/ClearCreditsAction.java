/*
 * Runs a cart-side step inside a deferred Completable. When subscribed, it reads the current cart
 * and, for each cached allocated credit that does not belong to the current user, saves that
 * credit against the cart id through the allocations repository, waiting for each save in turn.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;

import java.util.List;

public class ClearCreditsAction implements CompletableUseCase {

    private final AllocationsRepository cart;
    private final CartDataStore creditsRepository;

    ClearCreditsAction(AllocationsRepository cart, CartDataStore creditsRepository) {
        this.cart = cart;
        this.creditsRepository = creditsRepository;
    }

    @Override
    public io.reactivex.Completable execute() {
        // Nothing runs until subscription; an exception from the cart read or from any save ends
        // the Completable with that error.
        return io.reactivex.Completable.fromAction(this::clearCreditsOnCart);
    }

    private void clearCreditsOnCart() throws Exception {
        GHSICartDataModel cartDataModel = creditsRepository.getCart();
        // With no cart there is no id to save against, so the step completes without touching the
        // cached credits.
        if (cartDataModel != null) {
            String cartId = cartDataModel.getCartId();
            List<AllocatedDinerCredit> creditList = cart.getCachedItems();
            for (AllocatedDinerCredit credit : creditList) {
                if (!credit.isCurrentUser()) {
                    // blockingGet waits on the subscribing thread, so saves happen one after
                    // another in list order and the first failure stops the loop.
                    cart.saveCoworker(credit, cartId).blockingGet();
                }
            }
        }
    }
}
