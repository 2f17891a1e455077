/*
 * Applies a promo code to the cart through network requests and reports progress and results to
 * the PromoCodeListener passed with each call. If the cart held by AppPreferences already has a
 * promo discount, a CartSyncRequest built with that discount's id runs first, and its second
 * callback then starts the AddPaymentRequest for the new code. Otherwise the AddPaymentRequest
 * starts at once. The two request fields hold the in-flight requests for both paths, and
 * cancelRequests and isRequestPending read them.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.dataServices.cart.AddPaymentRequest;
import com.garvotia.dinerapp.android.dataServices.cart.CartSyncRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartPaymentDataModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class PromoCodeController {

    public interface PromoCodeListener {
        /**
         * No-op listener for callers that need none of the callbacks.
         */
        PromoCodeListener EMPTY = new PromoCodeListener() {
            @Override
            public void onSuccess(GHSICartDataModel cart) {

            }

            @Override
            public void onError(ApiError error) {

            }

            @Override
            public void setLoading(boolean loading) {

            }
        };

        void onSuccess(GHSICartDataModel cart);

        void onError(ApiError error);

        void setLoading(boolean loading);
    }

    private final Context context;
    private final AnalyticsTracker analyticsTracker;
    private final AppPreferences cartManager;
    /**
     * Set while an apply request is held, and cleared by cancelRequests or by its second
     * constructor callback; the response path leaves it set.
     */
    private AddPaymentRequest applyRequest;
    private CartSyncRequest removeRequest;

    /**
     * Package-private, so instances come from PromoCodeControllerFactory.
     */
    PromoCodeController(Context context, AnalyticsTracker analyticsTracker, AppPreferences cartManager) {
        this.context = context;
        this.analyticsTracker = analyticsTracker;
        this.cartManager = cartManager;
    }

    /**
     * Cancels and clears both held requests, so isRequestPending returns false afterwards.
     */
    public void cancelRequests() {
        if (applyRequest != null) {
            applyRequest.cancel();
            applyRequest = null;
        }
        if (removeRequest != null) {
            removeRequest.cancel();
            removeRequest = null;
        }
    }

    public void applyPromoCode(String promoCode, PromoCodeListener listener) {
        // an existing promo discount is removed first, then the new code is applied
        if (hasPromoCodeDiscount(cartManager)) {
            startRemoveRequest(promoCode, listener);
        } else {
            startApplyRequest(promoCode, listener);
        }
    }

    private void startApplyRequest(String promoCode, final PromoCodeListener listener) {
        // Only one apply request is kept: any previous one is cancelled before the field is
        // replaced.
        if (applyRequest != null) {
            applyRequest.cancel();
        }
        applyRequest = new AddPaymentRequest(
                context,
                promoCode,
                GHSICartPaymentDataModel.PaymentTypes.PROMO_CODE,
                null,
                () -> setLoadingStarted(listener),
                () -> onApplyFailed(listener)
        );
        applyRequest.setResponseListener(result -> onApplySuccess(listener, result));
        applyRequest.setErrorListener(listener::onError);
        applyRequest.execute();
    }

    private void startRemoveRequest(String promoCode, final PromoCodeListener listener) {
        if (removeRequest != null) {
            removeRequest.cancel();
        }
        // Reads the discount id without null checks, so callers must first confirm that a promo
        // discount exists, as applyPromoCode does through hasPromoCodeDiscount.
        removeRequest = new CartSyncRequest(
                context,
                cartManager.getCart().getPromoCodeDiscount().getDiscountId(),
                () -> setRemoveStarted(listener),
                () -> onRemoveFailed(listener, promoCode)
        );
        removeRequest.execute();
    }

    private static void setLoadingStarted(PromoCodeListener listener) {
        listener.setLoading(true);
    }

    /**
     * Turns loading off and clears the field, so isRequestPending stops counting this request.
     */
    private void onApplyFailed(PromoCodeListener listener) {
        listener.setLoading(false);
        applyRequest = null;
    }

    private void onApplySuccess(PromoCodeListener listener, GHSICartDataModel result) {
        listener.onSuccess(result);
        // Tracks the outcome only after the listener has received the updated cart.
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("promo_cta", "apply_auto")
                .label("success")
                .build()
        );
    }

    /**
     * True only when both the cart and its promo discount are non-null; a missing cart counts as
     * no discount.
     */
    private boolean hasPromoCodeDiscount(AppPreferences cartManager) {
        GHSICartDataModel cart = cartManager.getCart();
        return cart != null && cart.getPromoCodeDiscount() != null;
    }

    private static void setRemoveStarted(PromoCodeListener listener) {
        listener.setLoading(true);
    }

    /**
     * Runs as the remove request's second callback: it clears the field, then starts the apply
     * request for the code the caller originally passed.
     */
    private void onRemoveFailed(PromoCodeListener listener, String promoCode) {
        listener.setLoading(false);
        removeRequest = null;
        startApplyRequest(promoCode, listener);
    }

    /**
     * True while either request field is set, from the start of applyPromoCode until
     * cancelRequests or the matching second callback clears it.
     */
    public boolean isRequestPending() {
        return applyRequest != null || removeRequest != null;
    }
}
