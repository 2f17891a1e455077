/*
 * Reacts to a loaded restaurant by checking its first promo code. It either replays an already
 * applied offer or asks for an available one to be applied. handleRestaurant gets the offer state
 * from PromoOfferStatusResolver, sends OFFER_APPLIED to ApplyPromoCodeAction through
 * SchedulingBase, and sends OFFER_AVAILABLE to PromoCodeController.applyPromoCode; every other
 * state does nothing. release cancels the controller's outstanding requests.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.promo.action.ApplyPromoCodeAction;
import com.garvotia.dinerapp.android.views.rtp.banner.RtpOfferState;

public class PromoOfferHandler {
    private final PromoCodeController entitlementManager;
    private final PromoOfferStatusResolver statusResolver;
    private final SchedulingBase actionDispatcher;
    private final ApplyPromoCodeAction offerMapper;

    PromoOfferHandler(PromoCodeController entitlementManager, PromoOfferStatusResolver statusResolver, SchedulingBase actionDispatcher, ApplyPromoCodeAction offerMapper) {
        this.entitlementManager = entitlementManager;
        this.statusResolver = statusResolver;
        this.actionDispatcher = actionDispatcher;
        this.offerMapper = offerMapper;
    }

    /**
     * Returns early while a controller request is pending, so repeated calls do not stack
     * requests. It also returns when the restaurant or its id is null, because the resolver
     * compares that id with the cart's.
     */
    public void handleRestaurant(GHSIRestaurantDataModel restaurant, PromoCodeController.PromoCodeListener listener) {
        if (entitlementManager.isRequestPending()) {
            return;
        }
        if (restaurant == null) {
            return;
        }
        String restaurantId = restaurant.getRestaurantId();
        if (restaurantId == null) {
            return;
        }
        IRestaurantPromoCodeDataModel promoCode = PromoUtils.getFirstPromoCode(restaurant);
        RtpOfferState promoOfferStatus = statusResolver.resolveOfferStatus(restaurantId, promoCode);
        switch (promoOfferStatus) {
            case OFFER_APPLIED:
                dispatchAppliedOffer(restaurant);
                break;
            case OFFER_AVAILABLE:
                redeemAvailableOffer(listener, promoCode);
                break;
            default:
                // don't care about any other state
        }
    }

    private void dispatchAppliedOffer(GHSIRestaurantDataModel model) {
        // Runs the action as a Completable through SchedulingBase; completion and errors go to a
        // CompletableObserverAdapter, not back to the caller.
        actionDispatcher.subscribeCompletable(offerMapper.execute(model), new CompletableObserverAdapter());
    }

    /**
     * The resolver only reports OFFER_AVAILABLE for a code with a non-blank entitlement id; a null
     * code or id here returns without sending a request.
     */
    private void redeemAvailableOffer(PromoCodeController.PromoCodeListener listener, IRestaurantPromoCodeDataModel promoCode) {
        if (promoCode == null) {
            return;
        }
        String entitlementId = promoCode.getEntitlementId();
        if (entitlementId == null) {
            return;
        }
        entitlementManager.applyPromoCode(entitlementId, listener);
    }

    public void release() {
        entitlementManager.cancelRequests();
    }
}
