/*
 * Turns a past order plus a chosen future time into a validated cart. It builds a reorder request,
 * sends it through the reorder repository, loads restaurant data for the returned cart and
 * validates the result. With no validation errors, the restaurant, delivery address, menu items
 * and cart are written to their stores at once and a success result is returned. With errors, the
 * result carries the validations and a callback. Whichever button the user picks, that callback
 * writes the same state, or resets the cart if the cart has no items. ReorderView and
 * ReorderResult are how screens receive these outcomes.
 */
package com.garvotia.dinerapp.android.order.pastOrders.base.reorder;

import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.cart2.SavedAddressPrefs;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.account.ReorderRepository;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.OrderTiming;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.cart.data.CartDataStore;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.order.receipt.data.ReceiptRepository;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader.RecommendationLoader;
import com.garvotia.dinerapp.android.order.timePicker.FutureOrderResult;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderCallbacks;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReorderPastOrderUseCase implements ParamSingleUseCase<FutureOrderResult<GHSIPastOrderDataModel>, ReorderPastOrderUseCase.ReorderResult> {

    /**
     * Every collaborator is final and set only by the constructor.
     */
    private final ReorderRepository reorderService;
    private final RecommendationLoader menuService;
    private final AppPreferences cartView;
    private final CheckoutCache restaurantStore;
    private final CartService cartNavigator;
    private final SavedAddressPrefs addressRepository;
    private final CartDataStore deliveryAddressStore;
    private final ReceiptRepository receiptStore;

    /**
     * Package-private, so instances come from ReorderPastOrderUseCaseFactory within this package.
     */
    ReorderPastOrderUseCase(AppPreferences cartView,
                            CheckoutCache restaurantStore,
                            CartService cartNavigator,
                            SavedAddressPrefs addressRepository,
                            ReorderRepository reorderService,
                            RecommendationLoader menuService,
                            CartDataStore deliveryAddressStore,
                            ReceiptRepository receiptStore) {
        this.cartView = cartView;
        this.restaurantStore = restaurantStore;
        this.cartNavigator = cartNavigator;
        this.addressRepository = addressRepository;
        this.reorderService = reorderService;
        this.menuService = menuService;
        this.deliveryAddressStore = deliveryAddressStore;
        this.receiptStore = receiptStore;
    }

    @Override
    public Single<ReorderResult> execute(final FutureOrderResult<GHSIPastOrderDataModel> result) {
        // fromCallable waits until subscription to build the request, and turns any exception from
        // buildReorderModel into an onError. Each later stage runs only after the previous Single
        // succeeds.
        return Single.fromCallable(() -> buildReorderModel(result))
                .flatMap(reorderService::reorder)
                .flatMap(cart -> lookupRestaurantForCart(result, cart));
    }

    /**
     * The future time is formatted into the request's timestamp pattern. The recart list is sent
     * in the order shown: lines, then fulfillment info, then coupons.
     */
    private static GHSReorderDataModel buildReorderModel(final FutureOrderResult<GHSIPastOrderDataModel> result) throws Exception {
        final GHSIPastOrderDataModel order = result.metadata;
        String futureDate = CurrencyUtils.formatDate(result.futureOrderTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", true);
        final GHSReorderDataModel reorderDataModel = new GHSReorderDataModel(order.getOrderId());
        reorderDataModel.setWhenFor(futureDate);
        reorderDataModel.setAllowPartialReorder(true);
        final ArrayList<GHSReorderDataModel.RecartFlag> recartOrderingList = new ArrayList<>();
        recartOrderingList.add(GHSReorderDataModel.RecartFlag.LINES);
        recartOrderingList.add(GHSReorderDataModel.RecartFlag.FULFILLMENT_INFO);
        recartOrderingList.add(GHSReorderDataModel.RecartFlag.COUPONS);
        reorderDataModel.setRecartOrdering(recartOrderingList);
        return reorderDataModel;
    }

    private io.reactivex.SingleSource<ReorderResult> lookupRestaurantForCart(final FutureOrderResult<GHSIPastOrderDataModel> result, final GHSIValidatedCartModel cart) throws Exception {
        // The cart may have no delivery address. In that case latitude, longitude and zip are all
        // passed as null to the restaurant lookup.
        final GHSIAddressDataModel address = cart.getDeliveryAddress();
        // Restaurant data is requested for a FUTURE order at the same time the user picked, so
        // validation checks against that time.
        return menuService.loadRestaurantData(
                cart.getRestaurantId(),
                address != null ? address.getLatitude() : null,
                address != null ? address.getLongitude() : null,
                address != null ? address.getZip() : null,
                OrderTiming.FUTURE,
                result.futureOrderTime,
                true
        ).map(restaurant -> validateCart(cart, result, restaurant));
    }

    private ReorderResult validateCart(final GHSIValidatedCartModel cart, final FutureOrderResult<GHSIPastOrderDataModel> result, final GHSIRestaurantDataModel restaurant) throws Exception {
        final ReorderValidations validations = new ReorderValidations(cart, result.metadata, restaurant);

        // The success path writes all state right away, so consumers of a SUCCESS result find the
        // cart already stored.
        if (!validations.hasAnyErrors()) {
            applyReorder(cart, restaurant);
            return ReorderResult.ofSuccess(cart);
        }

        // Computed once, before the prompt, so both callbacks act on the cart as it was at
        // validation time.
        final boolean hasItems = !cart.getOrderItems().isEmpty();
        // Both buttons lead to the same handling, so the user's choice does not change what is
        // stored.
        return ReorderResult.ofValidationError(ReorderStatus.VALIDATION_ERROR, cart, validations, new PastOrderCallbacks() {
            @Override
            public void onPositive() {
                onValidationComplete(hasItems, cart, restaurant);
            }

            @Override
            public void onNegative() {
                onValidationComplete(hasItems, cart, restaurant);
            }
        });
    }

    /**
     * An empty cart, for example when every item failed validation, resets the cart instead of
     * storing an empty reorder.
     */
    private void onValidationComplete(boolean hasItems, GHSIValidatedCartModel cart, GHSIRestaurantDataModel restaurant) {
        if (!hasItems) {
            cartNavigator.resetCart();
        } else {
            applyReorder(cart, restaurant);
        }
    }

    /**
     * The restaurant is stored first and the cart last, with the address, tracking and menu items
     * in between.
     */
    private void applyReorder(GHSIValidatedCartModel cart, GHSIRestaurantDataModel restaurant) {
        restaurantStore.setRestaurant(restaurant);

        // Address handling runs only for delivery orders. Other fulfillment types leave the stored
        // delivery address unchanged.
        if (cart.getOrderType() == FulfillmentType.DELIVERY) {
            final GHSIAddressDataModel address = cart.getDeliveryAddress();
            if (address != null) {
                final List<GHSIAddressDataModel> savedAddresses = addressRepository.getSavedAddresses();
                if (!savedAddresses.isEmpty()) {
                    // The first saved address that matches copies its label and id onto the cart's
                    // address and marks it as saved. Any later matches are skipped because of the
                    // break.
                    for (GHSIAddressDataModel savedAddress : savedAddresses) {
                        if (AddressUtils.isSameAddress(savedAddress, address)) {
                            address.setLabel(savedAddress.getLabel());
                            address.setId(savedAddress.getId());
                            address.setIsSavedAddress(true);
                            break;
                        }
                    }
                }
                // Marked precise whether or not a saved address matched.
                address.setIsPrecise(true);
            }
            // Called for every delivery order, even when the cart's address is null.
            deliveryAddressStore.setDeliveryAddress(address);
        }

        receiptStore.trackEvent(cart.getCustomerContactPhone());
        addMenuItemsToCart(cart, restaurant, cartView);
        restaurantStore.setCart(cart);
    }

    private void addMenuItemsToCart(GHSIValidatedCartModel cart, GHSIRestaurantDataModel restaurant, AppPreferences cartView) {
        if (!(restaurant instanceof GHSIFoodMenuDataModel)) { // only food menus can look up items by id
            return;
        }

        final List<GHSICartDataModel.GHSIOrderItem> cartItems = cart.getOrderItems();
        if (cartItems.isEmpty()) {
            return;
        }

        // The set removes duplicate ids. For example, two cart lines of the same item give one id
        // to look up.
        final Set<String> itemIds = new HashSet<>();
        for (final GHSICartDataModel.GHSIOrderItem item : cartItems) {
            itemIds.add(item.getOriginalItemId());
        }
        cartView.setMenuItems(((GHSIFoodMenuDataModel) restaurant).getMenuItemsByIds(itemIds));
    }

    /**
     * The callbacks a screen implements to show reorder progress and outcomes. EMPTY ignores every
     * call and serves as a default when no real view is available.
     */
    public interface ReorderView {
        void setLoading(boolean loading);

        void showPastOrderDialog(GHSIValidatedCartModel cart, PastOrdersSection screenType);

        void showValidationErrors(GHSIValidatedCartModel cart, ReorderValidations validations, PastOrderCallbacks callback, PastOrdersSection screenType);

        void showError2(ApiError err, PastOrdersSection screenType);

        ReorderView EMPTY = new ReorderView() {
            @Override
            public void setLoading(boolean loading) {

            }

            @Override
            public void showPastOrderDialog(GHSIValidatedCartModel cart, PastOrdersSection screenType) {

            }

            @Override
            public void showValidationErrors(GHSIValidatedCartModel cart, ReorderValidations validations, PastOrderCallbacks callback, PastOrdersSection screenType) {

            }

            @Override
            public void showError2(ApiError err, PastOrdersSection screenType) {

            }
        };
    }

    /**
     * Success results have null validations and a null callback, so callers must check getStatus
     * before using them.
     */
    public static abstract class ReorderResult {

        public abstract ReorderStatus getStatus();

        public abstract GHSIValidatedCartModel getCart();

        public abstract ReorderValidations getValidations();

        public abstract PastOrderCallbacks getCallback();

        public static ReorderResult ofValidationError(ReorderStatus status, GHSIValidatedCartModel cart, ReorderValidations onValidationError, PastOrderCallbacks listener) {
            return new ReorderResultImpl(status, cart, onValidationError, listener);
        }

        public static ReorderResult ofSuccess(GHSIValidatedCartModel cart) {
            return new ReorderResultImpl(ReorderStatus.SUCCESS, cart, null, null);
        }
    }

    public enum ReorderStatus {
        SUCCESS,
        VALIDATION_ERROR
    }
}
