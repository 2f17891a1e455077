/*
 * Presents the past-orders screens: it opens a chosen order, opens a restaurant for a chosen
 * address, and turns the results of two reorder flows into navigation, dialogs and analytics. The
 * express-reorder flow (showCart, showError, showValidationDialog) ends on the cart tab, and the
 * add-to-bag flow (showPastOrderDialog, showError2, showValidationErrors) ends on the current
 * screen. Validation results are checked in a fixed order, and only the first matching problem
 * gets a dialog. Confirming a dialog either restarts MainActivity with the validations or
 * reapplies the saved coupon through a CartNameRequest, then re-enters the matching success
 * method. Every UI call goes through a weakly held MainActivity, so the activity must still be
 * alive when a callback fires.
 */
package com.garvotia.dinerapp.android.order.pastOrders;

import android.app.Activity;
import android.content.DialogInterface;

import com.eat24.app.R;
import com.garvotia.clickstream.models.diner.CartAction;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.cart.CartNameRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.GHSAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.order.pastOrders.base.reorder.ReorderPastOrderUseCase;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrderFragment;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersListFragment;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.utils.PaymentAvailability;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clickstream.mapping.CartActionMapper;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderCallbacks;
import com.garvotia.dinerapp.android.utils.pastOrders.PastOrderUtils;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderPresenter;
import com.garvotia.dinerapp.android.utils.pastOrders.ReorderValidations;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class PastOrdersPresenter2 implements PastOrderSelectionListener, ReorderPastOrderUseCase.ReorderView,
    PastOrderAddressListener, ReorderPresenter.ReorderView {

    /**
     * Held weakly so this presenter, which dialogs and network callbacks keep alive, does not keep
     * the activity alive after it is destroyed.
     */
    private final WeakReference<MainActivity> activityRef;
    private final AnalyticsTracker tracker;
    private final FlagResolver flagResolver;
    private final CartService cartService;
    private final ResourceProvider resourceProvider;
    private final V2ErrorMapper errorMapper;
    private final PastOrderHelper pastOrderHelper;
    /**
     * Shared preferences that the presenter writes on success and when it restarts MainActivity
     * for a reorder.
     */
    private final AppPreferences cartState;
    private final PaymentAvailability paymentState;
    private final CartActionMapper clickstreamFactory;

    public PastOrdersPresenter2(final MainActivity activity, final AnalyticsTracker tracker,
        final FlagResolver flagResolver, final CartService cartService, ResourceProvider resourceProvider,
        V2ErrorMapper errorMapper, PastOrderHelper pastOrderHelper, AppPreferences cartState,
        PaymentAvailability paymentState, CartActionMapper clickstreamFactory) {
        // Only a weak reference is stored; getActivity resolves it on each use.
        activityRef = new WeakReference<>(activity);
        this.tracker = tracker;
        this.flagResolver = flagResolver;
        this.cartService = cartService;
        this.resourceProvider = resourceProvider;
        this.errorMapper = errorMapper;
        this.pastOrderHelper = pastOrderHelper;
        this.cartState = cartState;
        this.paymentState = paymentState;
        this.clickstreamFactory = clickstreamFactory;
    }

    // ************************************************************************************* //
    // ***************** PAST_ORDER_SELECTION_LISTENER ********************************* //
    // ************************************************************************************* //
    @Override
    public void onOrderSelected(final String orderId, final boolean isOrderHistory) {
        // With the order-details flag on, the helper opens the order with an UNKNOWN launch source
        // and no fragment is built here; isOrderHistory then has no effect.
        if (flagResolver.getBoolean(FeatureFlag.ORDER_DETAILS)) {
            pastOrderHelper.openOrder(getActivity(), orderId, ReceiptLaunchSource.UNKNOWN);
        } else {
            final PastOrderFragment fragment = PastOrderFragment.newInstance(orderId);
            // An order picked from order history opens inside the MY_ACCOUNT tab; any other caller
            // shows the fragment in the current place.
            if (isOrderHistory) {
                getActivity().showFragmentInTab(fragment, NavigationTab.MY_ACCOUNT);
            } else {
                getActivity().showFragment(fragment);
            }
        }
    }

    // ************************************************************************************* //
    // ***************** PAST_ORDER_ADDRESS_LISTENER ********************************* //
    // ************************************************************************************* //
    @Override
    public void onAddressSelected(final String restaurantId,
        final FulfillmentType fulfillmentType,
        final GHSIAddressDataModel valuedAddress) {
        // Launches a fresh restaurant screen for the selected address and fulfillment type rather
        // than changing the current one.
        getActivity().startActivity(
            MainActivity.createRestaurantIntent(restaurantId, valuedAddress, fulfillmentType, false));
    }

    // ************************************************************************************* //
    // ***************** RE-ORDER_USE_CASE_VIEW ********************************* //
    // ************************************************************************************* //
    public void startMainActivity(final boolean activityRedirectToCart,
        final ReorderValidations reorderPastOrders,
        final GHSAddressDataModel address) {
        // Hands the reorder validations and address to a new MainActivity through the reorder
        // intent; reorderWithValidations is the caller within this document and always passes
        // false for the redirect-to-cart flag.
        getActivity().startActivity(
            MainActivity.createReorderIntent(activityRedirectToCart, reorderPastOrders, address));
    }

    /**
     * Success path of express reorder. The order matters: state and analytics are recorded first,
     * then the user is moved to the cart tab, and only then is the loading indicator cleared. It
     * is also re-entered from the coupon-removed dialog and after a coupon is reapplied.
     */
    @Override
    public void showCart(final GHSIValidatedCartModel cart,
        final PastOrdersSection section) {
        markCartValidated(cart);
        trackExpressSuccess(section);
        sendCartAction(cart, "expressReorder");
        // Reports the cart and restaurant IDs as a separate tracker event beside the clickstream
        // action above.
        tracker.trackEvent(cart.getCartId(), cart.getRestaurantId());
        goToCart();
        setLoading(false);
    }

    @Override
    public void showError(ApiError error, PastOrdersSection section) {
        // The tracked label depends on whether the error is a network error; see
        // trackReorderError.
        trackReorderError(error, section);
        // Refreshing the list also clears the loading indicator, so the spinner is gone before the
        // error dialog appears.
        refreshPastOrdersList();
        showDialog(
            error.getHeader(), error.getMessage(),
            getString2(R.string.ok), null, null,
            new PastOrdersErrorDialogListener(tracker));
    }

    /**
     * Express-reorder validation handling. Branches are tested in priority order and the first
     * match wins: for example, validations with both invalid line items and a coupon-minimum error
     * show only the menu-changed dialog. If no branch matches, the list is refreshed and nothing
     * else is shown.
     */
    @Override
    public void showValidationDialog(GHSIValidatedCartModel cart, ReorderValidations reorderValidations, PastOrderCallbacks callback,
                                     PastOrdersSection section) {
        refreshPastOrdersList();
        // A missing validation result is reported as a generic unknown error rather than being
        // skipped.
        if (reorderValidations == null) {
            ApiError e = createUnknownError();
            showDialog(
                e.getHeader(),
                e.getMessage(),
                getString2(R.string.ok),
                null, null,
                new PastOrdersErrorDialogListener(tracker));
        } else if (reorderValidations.hasFulfillmentErrors()) {
            trackDeliveryAddressFailure(section);
            showInvalidAddressDialog(new PastOrdersErrorDialogListener(tracker));
        } else if (reorderValidations.hasInvalidLineItems()) {
            trackMenuChanged(section);
            int size = reorderValidations.getInvalidLineItems().size();
            // More than three invalid items get a generic message; three or fewer are listed by
            // name. For example, 4 invalid items show past_order_some_items_unavailable, while 2
            // are formatted by describeInvalidItems.
            String message = size > 3
                    ? getString2(R.string.past_order_some_items_unavailable)
                    : describeInvalidItems(reorderValidations.getInvalidLineItems());
            showOkCancelDialog(message,
                new PastOrdersErrorDialogListener(tracker) {
                    @Override
                    public void onPositive(final DialogInterface dialog, final int which) {
                        // Keeps the base listener's positive handling before continuing the
                        // reorder with the unavailable items dropped.
                        super.onPositive(dialog, which);
                        reorderWithValidations(cart, reorderValidations, callback);
                    }

                    // Overridden without calling super, so declining only notifies the caller's
                    // callback, if one was given.
                    @Override
                    public void onNegative(final DialogInterface dialog, final int which) {
                        if (callback != null) {
                            callback.onNegative();
                        }
                    }
                });
        } else if (reorderValidations.getDeliveryMinimum() != 0) {
            showMinimumDeliveryDialog(reorderValidations,
                new PastOrdersErrorDialogListener(tracker) {
                    @Override
                    public void onPositive(final DialogInterface dialog, final int which) {
                        super.onPositive(dialog, which);
                        reorderWithValidations(cart, reorderValidations, callback);
                    }

                    @Override
                    public void onNegative(final DialogInterface dialog, final int which) {
                        if (callback != null) {
                            callback.onNegative();
                        }
                    }
                });
        } else if (reorderValidations.hasCouponMinimumErrors()) {
            trackCouponChanged(section);
            showConfirmDialog(
                    getString2(R.string.past_order_coupon_min_not_met),
                    new PastOrdersErrorDialogListener(tracker) {
                        @Override
                        public void onPositive(final DialogInterface dialog, final int which) {
                            super.onPositive(dialog, which);
                            // true tells applyCoupon to finish on the cart tab through showCart
                            // once the coupon is reapplied.
                            applyCoupon(cart, callback, true, section);
                        }
                    }
            );
        } else if (reorderValidations.hasItemNotCombinableWithCoupon()) {
            trackCouponChanged(section);
            showConfirmDialog(getString2(R.string.past_order_coupon_item_not_combinable),
                new PastOrdersErrorDialogListener(tracker) {
                @Override
                public void onPositive(final DialogInterface dialog, final int which) {
                    super.onPositive(dialog, which);
                    applyCoupon(cart, callback, true, section);
                }
            });
        } else if (reorderValidations.isCouponRemoved()) {
            // No coupon request is made here: confirming goes straight to showCart with the cart
            // as validated.
            showCouponRemovedDialog(new PastOrdersErrorDialogListener(tracker) {
                @Override
                public void onPositive(final DialogInterface dialog, final int which) {
                    super.onPositive(dialog, which);
                    if (callback != null) {
                        callback.onPositive();
                    }
                    showCart(cart, section);
                }
            });
        }
    }

    /**
     * Builds a clickstream action for the cart's items with an empty second argument and the given
     * cart-type label, then sends it through the tracker.
     */
    private void sendCartAction(GHSIValidatedCartModel cart, String checkoutCartTypeExpressReorder) {
        CartAction cartAction = clickstreamFactory.mapAddedItems(cart, "", checkoutCartTypeExpressReorder);
        tracker.trackCartAction(cartAction);
    }

    // *********************************************************************************************
    // ************************** GENERAL INTERFACE  ************************************** //
    // *********************************************************************************************

    protected void markCartValidated(final GHSIValidatedCartModel cartDataModel) {
        cartState.setDarkModeEnabled(true);
    }

    @Override
    public void setLoading(final boolean loading) {
        getActivity().setLoading(loading);
    }

    /**
     * Resolves strings through the application instance, so it works even when the weakly held
     * activity is not used.
     */
    protected String getString2(int resId) {
        return BaseApplication.getInstance().getString(resId);
    }

    protected String describeInvalidItems(final ArrayList<ReorderValidations.InvalidLineItem> validations) {
        return PastOrderUtils.formatInvalidItems(BaseApplication.getInstance().getResources(), validations);
    }

    protected ApiError createUnknownError() {
        return ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
    }

    protected void goToCart() {
        getActivity().showCartTab();
    }

    /**
     * Calls the activity's showCart with false; used at the end of the add-to-bag success path.
     */
    protected void hideProgress() {
        getActivity().showCart(false);
    }

    protected void trackExpressSuccess(PastOrdersSection section) {
        // A missing payment method is still logged from the success path, but labelled as a
        // redirect to the payments screen instead of "successful".
        final String type = !paymentState.hasPaymentMethod() ?
            "error - redirected to payments screen" :
            "successful";
        trackExpressReorder(type, section);
    }

    protected void trackReorderError(ApiError error, PastOrdersSection section) {
        // A null error is tolerated here and logged as a server error; only a non-null network
        // error gets the connectivity label.
        trackExpressReorder(error != null && error.isNetworkError() ?
            "error - network connectivity" :
            "error - server error", section);
    }

    protected void trackDeliveryAddressFailure(PastOrdersSection section) {
        trackExpressReorder("error - delivery address failure", section);
    }

    protected void trackMenuChanged(PastOrdersSection section) {
        trackExpressReorder("error - menu changed modal", section);
    }

    protected void trackCouponChanged(PastOrdersSection section) {
        trackExpressReorder("error - coupon changed modal", section);
    }

    /**
     * All express-reorder outcomes share one category and action; only the label and the section's
     * analytics name vary.
     */
    private void trackExpressReorder(String outcome, PastOrdersSection section) {
        final String allSectionName = "order history ctas";
        final String itemName = "express reorder_cta";

        // Sections without a defined analytics name send an empty custom parameter instead of an
        // undefined field.
        String analyticsName = section.isAnalyticsNameDefined() ? section.analyticsName : "";
        tracker.trackAnalyticsEvent(
                OrderDetails.builder(allSectionName, itemName)
                        .label(outcome)
                        .setCustomParameter(analyticsName)
                        .build()
        );
    }

    protected void refreshPastOrdersList () {
        // Looks up the list fragment by the tag equal to its simple class name; if it is not
        // attached under that tag, nothing is refreshed.
        PastOrdersListFragment pastOrdersLit = (PastOrdersListFragment) getActivity()
            .getSupportFragmentManager()
            .findFragmentByTag(PastOrdersListFragment.class.getSimpleName());
        if (pastOrdersLit != null) {
            pastOrdersLit.showOrders();
        }
        // Runs even when the fragment is absent, so every error and validation path clears the
        // loading indicator.
        setLoading(false);
    }


    protected void showDialog(String title,  String message,  String positive,
            String negative, String neutral, EmptyDialogListener listener) {
        // Null button labels are passed through to DialogHelper as they are; callers use null for
        // buttons they do not want.
        DialogHelper.showDialog(getActivity(), title, message, positive, negative,neutral, listener);
    }

    protected void showOkCancelDialog(String message, EmptyDialogListener listener){
        showDialog(null, message,
                getString2(R.string.ok), getString2(R.string.cancel), null, listener);
    }

    /**
     * Shared by both flows once the user accepts dropping invalid items or missing the delivery
     * minimum. The callback is told first, then MainActivity is restarted with the validations,
     * and finally the intro-seen flag is reset to false.
     */
    private void reorderWithValidations(GHSIValidatedCartModel cart,
        ReorderValidations reorderValidations, PastOrderCallbacks pastOrdercallback) {
        if (pastOrdercallback != null) {
            pastOrdercallback.onPositive();
        }

        // The cart's delivery address is copied before it is put in the intent; a null cart sends
        // a null address.
        startMainActivity(false, reorderValidations, cart != null ?
            AddressUtils.copyAddress(cart.getDeliveryAddress()) :
            null);
        cartState.setIntroSeen(false);
    }

    private void showInvalidAddressDialog(EmptyDialogListener listener) {
        showDialog(null,getString2(R.string.past_order_delivery_address_invalid),
                getString2(R.string.ok), null, null, listener);
    }

    private void showMinimumDeliveryDialog(ReorderValidations reorderValidations, EmptyDialogListener listener) {
        // The minimum is in cents: 1250 becomes 12.5f, which is formatted with price_format under
        // Locale.US and placed in the delivery-minimum sentence, followed by a newline and the
        // add-more-items line.
        int minimum = reorderValidations.getDeliveryMinimum();
        String msgAddMoreItems = getString2(R.string.past_order_add_items_delivery_min);
        String minimumString;
        if (minimum > 0) {
            // Locale.US is fixed here, so the decimal separator does not follow the device locale.
            minimumString = String.format(Locale.US, getString2(R.string.price_format), minimum / 100f);
            msgAddMoreItems = String.format(getString2(R.string.past_order_delivery_min_not_met), minimumString) + "\n" + msgAddMoreItems;
        }
        showOkCancelDialog(msgAddMoreItems,listener);
    }

    private void showConfirmDialog(String message, EmptyDialogListener listener) {
        showDialog(null,message,
                getString2(R.string.ok),
                getString2(R.string.cancel),
                null, listener);
    }

    /**
     * Reapplies the past order's coupon. The callback is notified before the request starts. The
     * loading indicator follows the request's start and end hooks, and the response goes to
     * onCouponApplied. When the cart has no coupon, no request is made and showCart is called
     * directly, whatever the showCart argument says.
     */
    private void applyCoupon(final GHSIValidatedCartModel cart, final PastOrderCallbacks callback,
                             final boolean showCart, final PastOrdersSection section) {
        if (callback != null) {
            callback.onPositive();
        }
        if (cart.getCoupon() != null) {
            // The activity is read once and captured so the error dialog can use it after the
            // request returns.
            final Activity activity = getActivity();
            final CartNameRequest request = new CartNameRequest(activity, cart.getCoupon().getId(),
                this::showLoading,
                this::hideLoading);
            request.setResponseListener(cartData -> onCouponApplied(showCart, cart, section, cartData));
            request.setErrorListener(error -> showErrorDialog(activity, error));
            request.execute();
        } else {
            showCart(cart, section);
        }
    }

    private void showLoading() {
        setLoading(true);
    }

    private void hideLoading() {
        setLoading(false);
    }

    /**
     * The showCart flag picks the flow's own success method: true finishes like express reorder on
     * the cart tab, false like add-to-bag. The returned cartData is not used; the earlier
     * validated cart is passed on.
     */
    private void onCouponApplied(final boolean showCart, final GHSIValidatedCartModel cart,
        final PastOrdersSection section, final GHSICartDataModel cartData) {
        if (showCart) {
            showCart(cart, section);
        } else {
            showPastOrderDialog(cart, section);
        }
    }

    /**
     * Static and given an explicit activity, so it relies only on the activity captured when the
     * request was built; all three button labels come from the error itself.
     */
    private static void showErrorDialog(final Activity activity, final ApiError error) {
        DialogHelper.showDialog(
                activity,
                error.getHeader(),
                error.getLocalizedMessage(),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                null);
    }


    /**
     * Unlike the other single-action dialogs it has a cancel button; cancelling keeps the base
     * listener's default handling.
     */
    private void showCouponRemovedDialog(EmptyDialogListener listener) {
        showDialog(null,
                getString2(R.string.past_order_coupon_removed),
                getString2(R.string.ok),
                getString2(R.string.cancel),
                null, listener);
    }

    // ************************************************************************************* //
    // ***************** POST_ORDER_USE_CASE_VIEW ********************************* //
    // ************************************************************************************* //
    @Override
    public void showPastOrderDialog(GHSIValidatedCartModel cartDataModel, PastOrdersSection section) {
        trackAddToBagSuccess(section);
        sendCartAction(cartDataModel, "reorderAddToBag");
        hideProgress();
        setLoading(false);
    }

    @Override
    public void showError2(ApiError error, PastOrdersSection section) {
        // Every add-to-bag error is logged with the same generic error label, unlike express
        // reorder, which separates network from server errors.
        trackAddToBagError(section);
        refreshPastOrdersList();
        showDialog(error.getHeader(), error.getMessage(),
                getString2(R.string.ok), null, null,
                new PreorderErrorDialogListener(tracker));
    }

    /**
     * Add-to-bag validation handling. It follows the same first-match order as
     * showValidationDialog, without the delivery-minimum check and with a final check of the
     * cart's own errors. Its dialogs use PreorderErrorDialogListener and finish through
     * showPastOrderDialog instead of showCart.
     */
    @Override
    public void showValidationErrors(GHSIValidatedCartModel cartDataModel, ReorderValidations validations, PastOrderCallbacks callback,
                                     PastOrdersSection section) {
        refreshPastOrdersList();
        // The local copy is what the anonymous listeners and the final hasErrors check read; it
        // refers to the same cart as cartDataModel.
        GHSIValidatedCartModel cart = cartDataModel;
        if (validations == null) {
            ApiError e = createUnknownError();
            showDialog(
                    e.getHeader(),
                    e.getMessage(),
                    getString2(R.string.ok),
                    null, null,
                    new PreorderErrorDialogListener(tracker));
        } else if (validations.hasFulfillmentErrors()) {
            trackAddToBagAddressFailure(section);
            showInvalidAddressDialog(new PreorderErrorDialogListener(tracker));
        } else if (validations.hasInvalidLineItems()) {
            trackAddToBagMenuChanged(section);
            // Same cutoff as express reorder: more than three invalid items show the generic
            // message, otherwise they are listed by name.
            String itemName = validations.getInvalidLineItems().size() > 3
                    ? getString2(R.string.past_order_some_items_unavailable)
                    : describeInvalidItems(validations.getInvalidLineItems());
            showOkCancelDialog(itemName,
                    new PreorderErrorDialogListener(tracker) {
                        @Override
                        public void onPositive(final DialogInterface dialog, final int which) {
                            super.onPositive(dialog, which);
                            reorderWithValidations(cart, validations, callback);
                        }

                        @Override
                        public void onNegative(final DialogInterface dialog, final int which) {
                            if (callback != null) {
                                callback.onNegative();
                            }
                        }
                    });
        } else if (validations.hasCouponMinimumErrors()) {
            trackAddToBagError(section);
            showConfirmDialog(
                    getString2(R.string.past_order_coupon_min_not_met),
                    new PreorderErrorDialogListener(tracker) {
                        @Override
                        public void onPositive(final DialogInterface dialog, final int which) {
                            super.onPositive(dialog, which);
                            // false makes applyCoupon finish through showPastOrderDialog once the
                            // coupon request succeeds.
                            applyCoupon(cart, callback, false, section);
                        }
                    }
            );
        } else if (validations.hasItemNotCombinableWithCoupon()) {
            trackAddToBagError(section);
            showConfirmDialog(getString2(R.string.past_order_coupon_item_not_combinable),
                    new PreorderErrorDialogListener(tracker) {
                        @Override
                        public void onPositive(final DialogInterface dialog, final int which) {
                            super.onPositive(dialog, which);
                            applyCoupon(cart, callback, false, section);
                        }
                    });
        } else if (validations.isCouponRemoved()) {
            showCouponRemovedDialog(new PreorderErrorDialogListener(tracker) {
                @Override
                public void onPositive(final DialogInterface dialog, final int which) {
                    super.onPositive(dialog, which);
                    if (callback != null) {
                        callback.onPositive();
                    }
                    showPastOrderDialog(cart, section);
                }
            });
        } else if (cart.hasErrors()) {
            // Only the first validation error's app error code decides the dialog text; any others
            // are not shown.
            ErrorCode errorCode = cartDataModel.getValidationErrors().get(0).getAppError();

            // The cart is reset before the dialog appears, so the user is left with an empty cart
            // whatever they tap.
            cartService.resetCart();
            String header = errorMapper.getHeader(errorCode);
            // The restaurant name is put into the mapped message under the RESTAURANT_NAME
            // parameter.
            String message = errorMapper.getMessage(errorCode, Collections.singletonMap(V2ErrorMapper.ErrorParam.RESTAURANT_NAME, cartDataModel.getRestaurantName()));
            // An empty listener is used, so dismissing this dialog triggers no further action.
            showDialog(
                    header, message, resourceProvider.getString(R.string.ok), null, null,
                    new EmptyDialogListener() {
                    }
            );
        }
    }

    private void trackAddToBagSuccess(PastOrdersSection section) {
        trackAddToBagCta("click preorder - success", section);
    }

    private void trackAddToBagError(PastOrdersSection section) {
        trackAddToBagCta("click preorder - error", section);
    }

    private void trackAddToBagAddressFailure(PastOrdersSection section) {
        trackAddToBagCta("error - delivery address failure", section);
    }

    private void trackAddToBagMenuChanged(PastOrdersSection section) {
        trackAddToBagCta("error - menu changed modal", section);
    }

    /**
     * Despite its name, itemName is sent as the event label; the action is always "preorder_cta"
     * under the shared "order history ctas" category.
     */
    private void trackAddToBagCta(String itemName, PastOrdersSection section) {
        final String allSectionName = "order history ctas";

        final String analyticsName = section.isAnalyticsNameDefined() ? section.analyticsName : "";

        tracker.trackAnalyticsEvent(
                OrderDetails.builder(allSectionName, "preorder_cta")
                        .label(itemName)
                        .setCustomParameter(analyticsName)
                        .build()
        );
    }

    /**
     * Returns null once the activity has been collected; callers use the result directly, so each
     * call expects the activity to still be alive.
     */
    private MainActivity getActivity() {
        return activityRef.get();
    }
}
