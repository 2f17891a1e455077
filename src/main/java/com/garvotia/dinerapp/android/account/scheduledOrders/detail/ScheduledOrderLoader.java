/*
 * Deletes a scheduled order's cart through the repository, first dropping the local cart when it
 * is the cart of that same order. It reads the current local cart once, compares its id with the
 * order id, and then returns the repository's delete.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

public class ScheduledOrderLoader implements ParamCompletableUseCase<String> {

    private final ScheduledOrdersRepository scheduledOrderRepository;
    private final CartDataStore cartDataStore;

    ScheduledOrderLoader(final ScheduledOrdersRepository scheduledOrdersRepository, final CartDataStore cartDataStore) {
        this.scheduledOrderRepository = scheduledOrdersRepository;
        this.cartDataStore = cartDataStore;
    }

    @Override
    public io.reactivex.Completable execute(final String scheduledOrderId) {
        // first takes only the cart's current value. It falls back to Option.none() if the stream
        // ends without emitting, so an empty stream skips the local clear instead of failing.
        return cartDataStore.observeCart().first(polanski.option.Option.none())
                .flatMapCompletable(cartResponse -> clearCartAndFetch(scheduledOrderId, cartResponse));
    }

    // The local cart is dropped first when it belongs to this scheduled order.
    private io.reactivex.CompletableSource clearCartAndFetch(final String scheduledOrderId, final polanski.option.Option cartResponse) throws Exception {
        // equals is called on scheduledOrderId, so the id must not be null whenever
        // cartResponse.isSome() is true.
        if (cartResponse.isSome() && scheduledOrderId.equals(((GHSICartDataModel) polanski.option.OptionUnsafe.getUnsafe(cartResponse)).getCartId())) {
            cartDataStore.clearCart();
        }
        // The repository delete is returned whether or not the ids matched; only the local clear
        // depends on the match.
        return scheduledOrderRepository.deleteCart(scheduledOrderId);
    }
}
