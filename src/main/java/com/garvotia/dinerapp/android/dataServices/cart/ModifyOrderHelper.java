/*
 * Recognises errors meaning that the order being changed was already checked out, and then moves
 * the user to search and opens the receipt for the stored bill. handleError is the entry point
 * called by CartRequest. It returns true only when it has acted on the error, which stops the
 * caller's normal error handling. Acting needs a stored bill with a non-blank checkout token,
 * stored user auth and a matching error. The steps then run in a fixed order: close the screen,
 * start the main screen, start the receipt and record an event.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.CheckoutCache;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIBillModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.receipt.ReceiptLaunchSource;
import com.garvotia.dinerapp.android.order.receipt.presentation.ReceiptNavigator;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

public class ModifyOrderHelper {

    private final AppPreferences cartStore;
    private final CheckoutCache userStore;
    private final AnalyticsTracker eventBus;
    private final ReceiptNavigator receiptPresenter;

    /**
     * Package-private; instances are built through ModifyOrderHelperFactory.
     */
    ModifyOrderHelper(AppPreferences cartStore, CheckoutCache userStore,
                             AnalyticsTracker eventBus, ReceiptNavigator receiptPresenter) {
        this.cartStore = cartStore;
        this.userStore = userStore;
        this.eventBus = eventBus;
        this.receiptPresenter = receiptPresenter;
    }

    boolean handleError(Context context, ApiError apiError) {
        return redirectIfCheckoutComplete(context, apiError);
    }

    private boolean redirectIfCheckoutComplete(Context context, ApiError apiError) {
        GHSIBillModel bill = userStore.getBill();
        GHSIUserAuthDataModel userAuth = cartStore.getUserAuth();
        // Both conditions must hold: for example, a 404 with no stored checkout token returns
        // false and leaves the error to the caller.
        if (canModifyOrder(bill, userAuth) && isCheckoutCompletedError(apiError)) {
            finishActivityIfNotMain(context);
            goToSearchOrMain(context);
            launchReceipt(context, bill, userAuth);
            trackModifyCart(bill);
            return true;
        }
        return false;
    }

    private boolean isCheckoutCompletedError(ApiError apiError) {
        // Either value is enough, so any 404 counts, even one whose error code is something else.
        return apiError.getErrorCode() == ErrorCode.ERROR_CODE_CHECKOUT_ORDER_ALREADY_COMPLETED || apiError.getStatusCode() == 404;
    }

    private boolean canModifyOrder(GHSIBillModel bill, GHSIUserAuthDataModel userAuth) {
        return bill != null && userAuth != null && StringUtils.isNotBlank(bill.getCheckoutToken());
    }

    private void finishActivityIfNotMain(Context context) {
        // MainActivity is not finished, since the next step starts it anyway; a context that is
        // not an Activity has nothing to finish.
        if (context instanceof Activity && !(context instanceof MainActivity)) {
            ((Activity) context).finish();
        }
    }

    private void goToSearchOrMain(Context context) {
        // From an Activity the search is reloaded, and from any other context MainActivity is
        // started in SEARCH launch mode.
        if (context instanceof Activity) {
            context.startActivity(MainActivity.createReloadSearchIntent(true));
        } else {
            context.startActivity(MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.SEARCH));
        }
    }

    private void launchReceipt(Context context, GHSIBillModel bill, GHSIUserAuthDataModel userAuth) {
        final GHSIRestaurantDataModel restaurant = userStore.getRestaurant();
        final Intent receiptActivityIntent = receiptPresenter.buildIntent(
                bill,
                restaurant,
                "",
                userAuth.getFirstName(),
                userAuth.getLastName(),
                bill.getCustomerContactPhone(),
                ReceiptLaunchSource.LAUNCHED_BY_MODIFYING_UNEDITABLE_ORDER);
        // NEW_TASK is needed because Android requires it when an activity is started from a
        // context that is not an Activity, which this method accepts.
        receiptActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(receiptActivityIntent);
    }

    private void trackModifyCart(GHSIBillModel bill) {
        // The capacity of 2 matches the two keys put below.
        Map<String, String> params = new HashMap<>(2);
        params.put("CartId", bill.getCartId());
        params.put("CheckoutToken", bill.getCheckoutToken());
        eventBus.trackEvent("MODIFY_CHECKED_OUT_CART", params);
    }
}
