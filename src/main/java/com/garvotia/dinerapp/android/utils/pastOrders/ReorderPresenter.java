/*
 * Rebuilds a cart from a past order, then either opens that cart directly or first shows the user
 * what changed. reorder sends a validation request. If the validated cart has fulfillment errors
 * the flow stops at a dialog. Otherwise the restaurant is fetched when it is not given, then the
 * bill is loaded, and bill errors are merged into a ReorderValidations before the cart is saved to
 * AppPreferences and shown. Each request stays in a field until its completion callback clears it,
 * so stopRequests can cancel whatever is still running.
 */
package com.garvotia.dinerapp.android.utils.pastOrders;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.requests.orders.ReorderRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartBillRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSReorderDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSelectedPaymentModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICouponDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantRequest;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSection;
import com.garvotia.dinerapp.android.utils.AddressUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReorderPresenter {

    /**
     * Weak references keep the presenter from holding the screen alive, and every view call first
     * checks that the view still exists.
     */
    protected WeakReference<Context> contextRef;
    protected WeakReference<ReorderView> viewRef;

    /**
     * Each task field is non-null only from creation until its completion callback or stopRequests
     * clears it.
     */
    private ReorderRequest validateCartTask;
    private CartBillRequest billTask;
    private RestaurantRequest restaurantTask;

    private PastOrdersSection reorderSource;
    private final AppPreferences cartRepository;
    private final CartService cartManager;

    public ReorderPresenter(Context context,
                            PastOrdersSection reorderSource,
                            ReorderView reorderView,
                            AppPreferences cartRepository,
                            CartService cartService) {
        this.contextRef = new WeakReference<>(context);
        this.viewRef = new WeakReference<>(reorderView);
        this.reorderSource = reorderSource;
        this.cartRepository = cartRepository;
        this.cartManager = cartService;
    }

    /**
     * Cancels and drops every pending request; tasks that already finished are skipped because
     * their fields are already null.
     */
    public void stopRequests() {
        if (validateCartTask != null) {
            validateCartTask.cancel();
            validateCartTask = null;
        }
        if (restaurantTask != null) {
            restaurantTask.cancel();
            restaurantTask = null;
        }
        if (billTask != null) {
            billTask.cancel();
            billTask = null;
        }
    }

    public void reorder(GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel) {
        reorder(pastOrderDataModel, restaurantDataModel, null);
    }

    /**
     * A non-null testReorderRequest replaces the built request, and listeners are attached to
     * whichever request is used before execute. Only the built request gets the completion
     * callback that clears the field.
     */
    protected void reorder(GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel, ReorderRequest testReorderRequest) {
        if (testReorderRequest != null) {
            validateCartTask = testReorderRequest;
        } else {
            GHSReorderDataModel reorderDataModel = buildReorderRequest(pastOrderDataModel.getOrderId());
            // The order id of the past order is the token for the reorder model.
            validateCartTask = new ReorderRequest(contextRef.get(), reorderDataModel, cartManager, null, () -> clearValidateTask());
        }

        // The lambda captures the past order and the restaurant, so the later steps work on the
        // same inputs that started the reorder.
        validateCartTask.setResponseListener(validatedCart ->
                handleValidatedCart(pastOrderDataModel, restaurantDataModel, validatedCart));

        validateCartTask.setErrorListener(this::notifyErrorFromValidation);


        validateCartTask.execute();
    }

    private void clearValidateTask() {
        validateCartTask = null;
    }

    /**
     * Fulfillment errors end the flow here: the dialog gets null callbacks and updateCart is never
     * reached.
     */
    private void handleValidatedCart(GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel, GHSIValidatedCartModel validatedCart) {
        ReorderValidations reorderValidations = new ReorderValidations(validatedCart, pastOrderDataModel, restaurantDataModel);

        if (reorderValidations.hasFulfillmentErrors()) {
            if (viewRef.get() != null) {
                viewRef.get().showValidationDialog(validatedCart, reorderValidations, null, reorderSource);
            }
            return;
        }

        // A known restaurant reuses the validations just built. Without one, the restaurant is
        // loaded first and the validations are rebuilt against it in fetchBill.
        if (restaurantDataModel != null) {
            fetchBillAndCheckout(validatedCart, pastOrderDataModel, restaurantDataModel, reorderValidations, reorderSource);
        } else {
            fetchRestaurant(validatedCart, pastOrderDataModel);
        }
    }

    private void notifyErrorFromValidation(ApiError error) {
        if (viewRef.get() != null) {
            viewRef.get().showError(error, reorderSource);
        }
    }

    protected void fetchRestaurant(GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel) {
        // Location comes from the validated cart's delivery address; when the cart has none,
        // latitude, longitude and zip are all passed as null.
        GHSIAddressDataModel deliveryAddress = validatedCart.getDeliveryAddress();
        restaurantTask = new RestaurantRequest(contextRef.get(),
                pastOrderDataModel.getRestaurantId(),
                deliveryAddress != null ? deliveryAddress.getLatitude() : null,
                deliveryAddress != null ? deliveryAddress.getLongitude() : null,
                deliveryAddress != null ? deliveryAddress.getZip() : null,
                null,
                null,
                false,
                null, () ->
                    clearRestaurantTask());
        // On success the bill step continues with the restaurant that was just fetched.
        restaurantTask.setResponseListener(restaurantDataModel ->
                fetchBill(validatedCart, pastOrderDataModel, restaurantDataModel));
        restaurantTask.setErrorListener(this::notifyErrorFromRestaurant);
        restaurantTask.setRunning(false);
        restaurantTask.execute();
    }

    private void clearRestaurantTask() {
        restaurantTask = null;
    }

    private void notifyErrorFromRestaurant(ApiError error) {
        if (viewRef.get() != null) {
            viewRef.get().showError(error, reorderSource);
        }
    }

    /**
     * Passes null validations so that fetchBillAndCheckout rebuilds them with the fetched
     * restaurant. With a null restaurant, a minimum-not-met error records -1; with the fetched
     * restaurant it records that restaurant's minimum.
     */
    private void fetchBill(GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel) {
        fetchBillAndCheckout(validatedCart,
                pastOrderDataModel,
                restaurantDataModel,
                null,
                reorderSource);
    }

    /**
     * Builds validations only when none were passed in, then requests the bill for the validated
     * cart id. The bill callback carries the final validations, restaurant and source into
     * onBillLoaded.
     */
    protected void fetchBillAndCheckout(GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel, GHSIRestaurantDataModel restaurantDataModel, ReorderValidations reorderValidations, PastOrdersSection source) {
        final ReorderValidations newReorderValidations;
        if (reorderValidations == null) {
            newReorderValidations = new ReorderValidations(validatedCart, pastOrderDataModel, restaurantDataModel);
        } else {
            newReorderValidations = reorderValidations;
        }
        billTask = new CartBillRequest(contextRef.get(), validatedCart.getCartId(), true, null, this::clearBillTask);
        billTask.setResponseListener(bill -> onBillLoaded(newReorderValidations, restaurantDataModel, validatedCart, pastOrderDataModel, source, bill));
        billTask.setErrorListener(error -> notifyErrorFromBill(source, error));
        billTask.execute();
    }

    private void clearBillTask() {
        billTask = null;
    }

    private void onBillLoaded(ReorderValidations reorderValidations, GHSIRestaurantDataModel restaurantDataModel, GHSIValidatedCartModel validatedCart, GHSIPastOrderDataModel pastOrderDataModel, PastOrdersSection source, GHSIBillModel bill) {
        // Returns early when the view is gone, so no cart is saved if the screen closed before the
        // bill arrived.
        if (viewRef.get() == null) {
            return;
        }

        // Bill validation can add a delivery-minimum error from its payments section before the
        // overall check runs.
        reorderValidations.applyBillErrors(restaurantDataModel, bill);
        // Only a reorder with no errors is saved and shown at once. Any error, including the
        // cart's own hasErrors flag or a removed coupon, goes through the dialog.
        if (!reorderValidations.hasAnyErrors()) {
            updateCart(validatedCart, restaurantDataModel, pastOrderDataModel);
            viewRef.get().showCart(validatedCart, source);
        } else {
            // An empty item list means no line of the old order survived. For example, if both
            // items of a two-item order are invalid, either dialog answer resets the cart instead
            // of saving it.
            boolean applyCart = !validatedCart.getOrderItems().isEmpty();
            viewRef.get().showValidationDialog(validatedCart, reorderValidations, new PastOrderCallbacks() {
                @Override
                public void onPositive() {
                    // Both dialog answers take the same path, so the cart is saved or cleared
                    // regardless of which button the user picks.
                    applyCartOrClear(applyCart, validatedCart, pastOrderDataModel, restaurantDataModel);
                }

                @Override
                public void onNegative() {
                    applyCartOrClear(applyCart, validatedCart, pastOrderDataModel, restaurantDataModel);
                }
            }, source);
        }
    }

    private void notifyErrorFromBill(PastOrdersSection source, ApiError error) {
        if (viewRef.get() != null) {
            viewRef.get().showError(error, source);
        }
    }

    /**
     * Partial reorders are allowed so that valid lines survive when others fail. The
     * save-cart-on-success flag is off, and the recart order is lines, fulfillment info, coupons,
     * then tip.
     */
    private GHSReorderDataModel buildReorderRequest(String orderToken) {
        GHSReorderDataModel reorderDataModel = new GHSReorderDataModel(orderToken);
        reorderDataModel.setAllowPartialReorder(true);
        reorderDataModel.setSaveCartOnSuccess(false);
        final ArrayList<GHSReorderDataModel.RecartFlag> flags = new ArrayList<>();
        flags.add(GHSReorderDataModel.RecartFlag.LINES);
        flags.add(GHSReorderDataModel.RecartFlag.FULFILLMENT_INFO);
        flags.add(GHSReorderDataModel.RecartFlag.COUPONS);
        flags.add(GHSReorderDataModel.RecartFlag.TIP);
        reorderDataModel.setRecartOrdering(flags);
        return reorderDataModel;
    }

    private void applyCartOrClear(boolean applyCart,
                                  GHSIValidatedCartModel validatedCart,
                                  GHSIPastOrderDataModel pastOrderDataModel,
                                  GHSIRestaurantDataModel restaurantDataModel) {
        if (!applyCart) {
            cartManager.resetCart();
        } else {
            updateCart(validatedCart, restaurantDataModel, pastOrderDataModel);
        }
    }

    private void updateCart(GHSIValidatedCartModel validatedCart, GHSIRestaurantDataModel restaurantDataModel, GHSIPastOrderDataModel pastOrderDataModel) {
        // Stores the cart and restaurant first; the address, note, menu items, coupon, tip and
        // payment are stored after them.
        cartRepository.setCart(validatedCart);
        cartRepository.setCurrentRestaurant(restaurantDataModel);
        // Address handling runs only for delivery orders, and for delivery the address is stored
        // even when it is null.
        if (validatedCart.getOrderType() == FulfillmentType.DELIVERY) {
            GHSIAddressDataModel address = validatedCart.getDeliveryAddress();
            if (address != null) {
                // Reuse the label and id of a matching saved address
                List<GHSIAddressDataModel> pastAddresses = cartRepository.getSavedAddresses();
                if (!pastAddresses.isEmpty()) {
                    // The first saved address that AddressUtils judges to be the same lends its
                    // label and id, and the address is flagged as saved. Later matches are
                    // ignored.
                    for (GHSIAddressDataModel pastAddress : pastAddresses) {
                        if (AddressUtils.isSameAddress(pastAddress, address)) {
                            address.setLabel(pastAddress.getLabel());
                            address.setId(pastAddress.getId());
                            address.setIsSavedAddress(true);
                            break;
                        }
                    }
                }
                // The address is marked precise whether or not a saved match was found.
                address.setIsPrecise(true);
            }
            cartRepository.setDeliveryAddress(address);
        }
        cartRepository.setCustomerNote(validatedCart.getCustomerContactPhone());
        addMenuItemsToCart(validatedCart, restaurantDataModel, cartRepository);
        GHSICouponDataModel coupon = validatedCart.getCoupon();
        // The coupon id is stored only when both the coupon and its id are present.
        if (coupon != null && coupon.getCouponId() != null) {
            cartRepository.setLocationLabel(coupon.getCouponId());
        }

        // A null tip becomes 0.0f, a CASH tip type yields TIP_CASH, and any other type yields
        // TIP_CUSTOM. For example, a tip of 3.5 of type CASH is stored as cash, amount 3.5,
        // TIP_CASH.
        Float tip = validatedCart.getTip();
        GHSTipModel tipModel = new GHSTipModel();
        tipModel.setIsCash(validatedCart.getTipType() == GHSICartDataModel.TipTypes.CASH);
        tipModel.setTipAmount(tip != null ? tip : 0.0f);
        tipModel.setTipType(tipModel.getIsCash() ? GHSTipModel.GHSTipType.TIP_CASH : GHSTipModel.GHSTipType.TIP_CUSTOM);
        cartRepository.setTip(tipModel);

        // An existing selected payment model is updated with the past order's payment rather than
        // replaced; a new model is created only when none exists.
        GHSSelectedPaymentModel paymentModel = cartRepository.getSelectedPayment();
        if (paymentModel == null) {
            paymentModel = new GHSSelectedPaymentModel();
        }
        paymentModel.setPayment(pastOrderDataModel);
        cartRepository.setSelectedPayment(paymentModel);

        cartRepository.setCart(validatedCart);
    }

    /**
     * Menu items are stored only when the restaurant is also a GHSIFoodMenuDataModel and the cart
     * has lines. Otherwise the stored menu items are left untouched.
     */
    private void addMenuItemsToCart(GHSIValidatedCartModel validatedCart, GHSIRestaurantDataModel restaurantDataModel, AppPreferences menuRepository) {
        if (!(restaurantDataModel instanceof GHSIFoodMenuDataModel)) {
            return;
        }
        List<GHSICartDataModel.GHSIOrderItem> orderItemList = validatedCart.getOrderItems();
        if (orderItemList.isEmpty()) {
            return;
        }
        // The set removes repeats, so lines with original ids A, A and B request the menu items
        // {A, B}.
        Set<String> itemIds = new HashSet<>();
        for (GHSICartDataModel.GHSIOrderItem item : orderItemList) {
            itemIds.add(item.getOriginalItemId());
        }
        menuRepository.setMenuItems(((GHSIFoodMenuDataModel) restaurantDataModel).getMenuItemsByIds(itemIds));
    }

    /**
     * showValidationDialog receives null callbacks when the dialog ends the flow with nothing
     * saved, and non-null callbacks after the bill step.
     */
    public interface ReorderView {
        void showError(ApiError error, PastOrdersSection source);
        void showCart(GHSIValidatedCartModel cart, PastOrdersSection source);
        void showValidationDialog(GHSIValidatedCartModel cart, ReorderValidations reorderValidations, PastOrderCallbacks callback, PastOrdersSection source);
    }
}
