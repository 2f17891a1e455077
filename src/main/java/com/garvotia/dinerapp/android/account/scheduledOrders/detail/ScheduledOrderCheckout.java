/*
 * Checks out a scheduled order into the local cart. It first stops if the local cart belongs to
 * another restaurant, then reverts and fetches the order's editable cart through the repository,
 * and finally replaces the local cart with the fetched one. Each step starts only after the
 * previous one completes, and any error ends the chain with that error.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.detail;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.account.scheduledOrders.repository.ScheduledOrdersRepository;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.restaurant.combos.cart2.AddComboToCart;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class ScheduledOrderCheckout implements ParamCompletableUseCase<ScheduledOrderCheckout.CheckoutParams> {

    private final ScheduledOrdersRepository scheduledOrderRepository;
    private final CartDataStore cartDataStore;
    private final ReceiptRepository receiptRepository;
    private final CartService cartValidator;

    ScheduledOrderCheckout(final ScheduledOrdersRepository scheduledOrdersRepository, final CartDataStore cartDataStore, final ReceiptRepository receiptRepository, final CartService cartValidator) {
        this.scheduledOrderRepository = scheduledOrdersRepository;
        this.cartDataStore = cartDataStore;
        this.receiptRepository = receiptRepository;
        this.cartValidator = cartValidator;
    }

    @Override
    public io.reactivex.Completable execute(final CheckoutParams checkoutParams) {
        // fromAction runs the combo check only at subscription, and a thrown ExistingItemException
        // becomes the Completable's error, so the later steps are never subscribed. revertCart and
        // getEditableCart themselves are called while the chain is built, before the check runs;
        // only their execution waits for subscription.
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) () -> validateCheckout(checkoutParams))
                .andThen(scheduledOrderRepository.revertCart(checkoutParams.getRestaurantId2()))
                .andThen(scheduledOrderRepository.getEditableCart(checkoutParams.getRestaurantId2()))
                .flatMapCompletable((dto) -> submitScheduledOrder(checkoutParams, dto));
    }

    private void validateCheckout(final CheckoutParams checkoutParams) throws Exception {
        checkComboConflict(checkoutParams);
    }

    /**
     * The order of steps matters. The old local cart is cleared before saveCart stores the fetched
     * one, and setRefreshing(true) is set before the returned save is subscribed. The contact
     * phone is passed to trackEvent only when the fetched cart has one.
     */
    private io.reactivex.CompletableSource submitScheduledOrder(final CheckoutParams checkoutParams, final V2CartDTO dto)
            throws Exception {
        cartDataStore.clearCart();
        final String orderPhone = dto.getCustomerContactPhone();
        if (orderPhone != null) {
            receiptRepository.trackEvent(orderPhone);
        }
        scheduledOrderRepository.setRefreshing(true);
        return cartDataStore.saveCart(dto, checkoutParams.getRestaurant());
    }

    private void checkComboConflict(final CheckoutParams combosParam) throws AddComboToCart.ExistingItemException {
        // When skipComboCheck is true, the condition short-circuits, so neither the cart nor the
        // restaurant is read. Otherwise getRestaurant must not return null, because its id is
        // read.
        if (!combosParam.isSkipComboCheck() && cartValidator.isDifferentRestaurant(cartDataStore.getCart(), StringUtils.nullToEmpty(combosParam.getRestaurant().getRestaurantId()))) {
            throw new AddComboToCart.ExistingItemException();
        }
    }

    @AutoValue
    public static abstract class CheckoutParams {

        public static CheckoutParams create(final String restaurantId2, final GHSIRestaurantDataModel restaurant, final boolean skipComboCheck) {
            return new CartReplaceParam(restaurantId2, restaurant, skipComboCheck);
        }

        public abstract String getRestaurantId2();

        public abstract GHSIRestaurantDataModel getRestaurant();

        public abstract boolean isSkipComboCheck();
    }
}
