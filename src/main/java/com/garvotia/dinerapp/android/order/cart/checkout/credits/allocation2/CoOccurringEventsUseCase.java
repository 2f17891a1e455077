/*
 * Builds the credit split context for one event instance. When the result is subscribed to, it
 * reads the device UDID and the current cart and restaurant, then fetches the cart's checkout
 * summary. CoOccurringEventFactory turns these into CreditSplitSetupParams, which are handed to
 * AllocationsRepository.loadAllocations. The returned Single is lazy, so none of these reads
 * happen until something subscribes.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitSetupParams;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.UserAuthProvider;
import com.garvotia.order.model.CheckoutSummary;

public class CoOccurringEventsUseCase
        implements ParamSingleUseCase<IEventInstance, CreditSplitContext> {

    private final CartDataStore cartRepository;
    private final AllocationsRepository allocationRepository;
    private final UserAuthProvider receiptRepository;
    private final CoOccurringEventFactory allocationService;

    CoOccurringEventsUseCase(CartDataStore cartRepository,
                             AllocationsRepository allocationRepository,
                             UserAuthProvider receiptRepository,
                             CoOccurringEventFactory allocationService) {
        this.cartRepository = cartRepository;
        this.allocationRepository = allocationRepository;
        this.receiptRepository = receiptRepository;
        this.allocationService = allocationService;
    }

    @Override
    public io.reactivex.Single<CreditSplitContext> execute(final IEventInstance instance) {
        // Single.defer runs loadSplitContext once per subscriber, so the cart state is read fresh
        // each time. Any exception thrown inside reaches the subscriber as an error instead of
        // escaping execute.
        return io.reactivex.Single.defer(() -> loadSplitContext(instance));
    }

    private io.reactivex.SingleSource<CreditSplitContext> loadSplitContext(IEventInstance instance) throws Exception {
        final String udid = receiptRepository.getUdid();
        final GHSICartDataModel cart = cartRepository.getCart();
        final GHSIRestaurantDataModel restaurant = cartRepository.getRestaurant();

        // The factory call below needs all three inputs. If any is missing, the Single fails with
        // IllegalStateException before the checkout summary is requested.
        if (udid == null || cart == null || restaurant == null) {
            throw new IllegalStateException("UDID, Cart, or restaurant was null.  Cannot determine co-occurring event instance ids.");
        }

        // blockingGet holds the subscribing thread until the summary arrives. An error from that
        // source is rethrown here and ends the Single with that error.
        final CheckoutSummary checkout = cartRepository.getCheckoutSummary(cart.getCartId()).blockingGet();

        CreditSplitSetupParams params = allocationService.create(udid,
                instance,
                checkout,
                restaurant);
        final io.reactivex.SingleSource<CreditSplitContext> presetSplitContext = allocationRepository.loadAllocations(params);
        return presetSplitContext;
    }

}
