package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

/**
 * Use case keyed by a scheduled order id. It acts on both the local cart store and the scheduled
 * orders repository.
 */
public class ScheduledOrderLoader implements ParamCompletableUseCase<String> {

    private final ScheduledOrdersRepository scheduledOrderRepository;
    private final CartDataStore cartDataStore;

    ScheduledOrderLoader(final ScheduledOrdersRepository scheduledOrdersRepository, final CartDataStore cartDataStore) {
        this.scheduledOrderRepository = scheduledOrdersRepository;
        this.cartDataStore = cartDataStore;
    }

    @Override
    public io.b.b_2 execute(final String scheduledOrderId) {
        return cartDataStore.observeCart().f(k.a.b_2.d())
                .d(cartResponse -> clearCartAndFetch(scheduledOrderId, cartResponse));
    }

    // The local cart is dropped first when it belongs to this scheduled order.
    private io.b.f_2 clearCartAndFetch(final String scheduledOrderId, final k.a.b_2 cartResponse) throws Exception {
        // equals is called on scheduledOrderId, so the id must not be null whenever
        // cartResponse.a() is true.
        if (cartResponse.a() && scheduledOrderId.equals(((GHSICartDataModel) k.a.c_2.a(cartResponse)).getCartId())) {
            cartDataStore.clearCart();
        }
        // deleteCart runs for the id whether or not the local cart matched.
        return scheduledOrderRepository.deleteCart(scheduledOrderId);
    }
}
